/*
 * Holds an int level and a text label together with a RankUser target, all read and written
 * through plain getters and setters.
 */
package app.model;

public class ReviewItem {
    public int level;
    public String label;
    public RankUser target;

    public int getLevel() {
        return this.level;
    }

    public RankUser getTarget() {
        return this.target;
    }

    public String getLabel() {
        return this.label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setTarget(RankUser target) {
        this.target = target;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
