/*
 * Plain holder for one feedback entry and its reply, with public fields and accessors, plus
 * display text for both timestamps.
 */
package app.model;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Feedback {
    /**
     * Shared by both time-text getters; it shows minutes but no seconds.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public Long id;
    public String contact;
    public String content;
    public String reply;
    public Date createTime;
    public Date replyTime;

    public String getReply() {
        return reply;
    }

    public Date getReplyTime() {
        return replyTime;
    }

    /**
     * Returns an empty string rather than null when no reply time is set, so the result can go
     * straight into a TextView; getCreateTimeText does the same for the creation time.
     */
    public String getReplyTimeText() {
        if (replyTime != null) {
            return DATE_FORMAT.format(replyTime);
        }
        return "";
    }

    public String getContent() {
        return content;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public String getCreateTimeText() {
        if (createTime != null) {
            return DATE_FORMAT.format(createTime);
        }
        return "";
    }

    public Long getId() {
        return id;
    }

    public String getContact() {
        return contact;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public void setReplyTime(Date replyTime) {
        this.replyTime = replyTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
