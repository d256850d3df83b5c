/*
 * Describes one app update offer stored in table "app_version": its version code and name,
 * download location, package size and name, description, a force-update flag and a skip flag. It
 * only carries data through getters and setters.
 */
package app.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "app_version")
public class AppVersion {
	
	@Column(name = "id", isId = true, autoGen = true)
	private Integer id;

	@Column(name="version_code")
	private Integer versionCode;		// app升级版本号
	
	@Column(name="version_name")
	private String versionName;		// app升级版本名
	
	@Column(name="url")
	private String url;		// 下载链接地址
	
	@Column(name="apk_size")
	private String apkSize;		// 文件大小
	
	@Column(name="apk_name")
	private String apkName;		// apk名
	
	@Column(name="description")
	private String description;		// 描述
	
	@Column(name="force_update")
	private Integer forceUpdate;		// 强制更新
	
	@Column(name="skip")
	private Integer skip = 0;		// 忽略本次更新
	
	public String getApkName() {
		return apkName;
	}
	
	public String getApkSize() {
		return apkSize;
	}

	public String getDescription() {
		return description;
	}
	
	/**
	 * The getters for forceUpdate, skip and versionCode return int, so they unbox the Integer
	 * field; forceUpdate and versionCode have no default and throw NullPointerException while
	 * still null, while skip starts at 0.
	 */
	public int getForceUpdate() {
		return forceUpdate;
	}
	
	public Integer getId() {
		return id;
	}
	
	public int getSkip() {
		return skip;
	}
	
	public String getUrl() {
		return url;
	}
	
	public int getVersionCode() {
		return versionCode;
	}
	
	public String getVersionName() {
		return versionName;
	}
	
	public void setApkName(String apkName) {
		this.apkName = apkName;
	}
	public void setApkSize(String apkSize) {
		this.apkSize = apkSize;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	/**
	 * These setters take a primitive int, so they can never store null; the value is boxed into
	 * the Integer field.
	 */
	public void setForceUpdate(int forceUpdate) {
		this.forceUpdate = forceUpdate;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setSkip(int skip) {
		this.skip = skip;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}
	

}
