/*
 * Receives the word database's version-upgrade callback and makes no schema changes.
 */
package app.data;

import org.xutils.DbManager;

/**
 * 数据库表结构更新器。
 */
public class DbUpgrader {

	public static void handleUpgrade(DbManager manager, int oldVersion, int newVersion) {
		// 暂无需要执行的升级步骤
	}
}
