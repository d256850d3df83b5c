/*
 * Plain xUtils entity for the "install_info" table, holding the install flag, the user code the
 * install came from, and the coin flag.
 */
package com.norvero.wordapp.model;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "install_info")
public class InstallInfo {

	@Column(name = "id", autoGen = true, isId = true)
	private Integer id;

	/**
	 * The int columns firstInstall and needAddCoin are 0 unless set; id stays null until xUtils
	 * assigns it.
	 */
	@Column(name = "first_install")
	private int firstInstall;

	@Column(name = "from_user_code")
	private String fromUserCode;

	@Column(name = "need_add_coin")
	private int needAddCoin;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public int getFirstInstall() {
		return firstInstall;
	}

	public void setFirstInstall(int firstInstall) {
		this.firstInstall = firstInstall;
	}

	public String getFromUserCode() {
		return fromUserCode;
	}

	public void setFromUserCode(String fromUserCode) {
		this.fromUserCode = fromUserCode;
	}

	public int getNeedAddCoin() {
		return needAddCoin;
	}

	public void setNeedAddCoin(int needAddCoin) {
		this.needAddCoin = needAddCoin;
	}

}
