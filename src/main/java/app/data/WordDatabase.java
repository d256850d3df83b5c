/*
 * Holds the shared DbManager for the bundled word.db dictionary and wraps lookups on it.
 * initDatabase must run before anything else. It copies the asset into the app's databases folder
 * when the file is missing or the stored version key is stale, then opens the file. The query
 * helpers all read the static database field. They report DbException and return null instead of
 * throwing. Queries by spell, id, split type and option lists let callers move between
 * CheckOptions, WordDic, WordExample and WordForms rows.
 */
package app.data;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.util.Log;

import app.model.CheckOptions;
import app.model.WordDic;
import app.model.WordExample;
import app.model.WordForms;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

/**
 * 单词词典数据库操作工具类
 * 封装对内链 word.db 的查询操作
 */
public class WordDatabase {

	/**
	 * Null until initDatabase opens the file, and replaced on each later successful call.
	 */
	public static DbManager database = null;

	public static DbManager getDatabase() {
		return database;
	}

	/**
	 * 检查每个单词的选项数量是否为 3，不符合时输出日志
	 */
	public static void checkOptionSpells() {
		try {
			DbManager db = getDatabase();
			// Loads every CheckOptions row and only logs the ones whose option list does not hold
			// exactly 3 spellings; nothing is changed.
			List<CheckOptions> options = db.selector(CheckOptions.class).findAll();
			for (CheckOptions option : options) {
				List<String> spellList = option.getOptionsSpellList();
				if (spellList.size() != 3) {
					Log.e("checkOption", option.getWord() + " : " + option.getOptions());
				}
			}
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:213");
		}
	}

	/**
	 * 将游标转换为拼写-翻译映射
	 */
	@SuppressLint("Range")
	public static Map<String, String> toSpellMap(Cursor cursor) {
		Map<String, String> result = new HashMap<>();
		// Reads only the cursor's current row. The cursor must already be positioned and must
		// expose spell and trans_simple, or getColumnIndexOrThrow throws.
		String spell = cursor.getString(cursor.getColumnIndexOrThrow("spell"));
		String translation = cursor.getString(cursor.getColumnIndexOrThrow("trans_simple"));
		result.put("spell", spell);
		result.put("trans_simple", translation);
		return result;
	}

	public static CheckOptions findWord(String spell) {
		try {
			DbManager db = getDatabase();
			return db.selector(CheckOptions.class).where("word", "=", spell).findFirst();
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:241");
			return null;
		}
	}

	public static List<WordDic> findOptionEntries(String spell) {
		try {
			DbManager db = getDatabase();
			// Null when the word has no options row. An empty option list also ends in null via
			// findEntriesBySpells.
			CheckOptions option = db.selector(CheckOptions.class).where("word", "=", spell).findFirst();
			if (option != null) {
				List<String> spellList = option.getOptionsSpellList();
				return findEntriesBySpells(spellList);
			}
			return null;
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:197");
			return null;
		}
	}

	public static WordDic findEntryById(int id) {
		try {
			DbManager db = getDatabase();
			return db.selector(WordDic.class).where("id", "=", id).findFirst();
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:147");
			return null;
		}
	}

	public static WordDic findEntryBySpell(String spell) {
		try {
			DbManager db = getDatabase();
			return db.selector(WordDic.class).where("spell", "=", spell).findFirst();
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:157");
			return null;
		}
	}

	public static WordDic findEntryBySpellAndTrans(String spell, String trans) {
		try {
			DbManager db = getDatabase();
			// With a null trans the lookup falls back to matching the spell alone.
			if (trans != null) {
				return db.selector(WordDic.class).where("spell", "=", spell).and("trans_simple", "=", trans).findFirst();
			}
			return db.selector(WordDic.class).where("spell", "=", spell).findFirst();
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:157");
			return null;
		}
	}

	public static List<WordDic> findEntriesBySpells(List<String> spellList) {
		try {
			// Null or empty input returns null rather than an empty list. The catch takes any
			// Exception, not only DbException.
			if (spellList != null && spellList.size() > 0) {
				DbManager db = getDatabase();
				return db.selector(WordDic.class).where("spell", "in", spellList).findAll();
			}
			return null;
		} catch (Exception e) {
			e.printStackTrace();
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:172");
			return null;
		}
	}

	public static WordDic findAdjacentEntry(WordDic entry) {
		try {
			DbManager db = getDatabase();
			// This looks for a row of the same split type with a larger id, falling back to a
			// smaller id. No order is given, so which matching row comes back is up to findFirst.
			// The entry itself is never returned, and null means it is the only row of its split
			// type.
			WordDic nextEntry = db.selector(WordDic.class).where("id", ">", entry.getId())
					.and("split_type", "=", entry.getSplitType()).findFirst();
			if (nextEntry == null) {
				nextEntry = db.selector(WordDic.class).where("id", "<", entry.getId())
						.and("split_type", "=", entry.getSplitType()).findFirst();
			}
			return nextEntry;
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:147");
			return null;
		}
	}

	public static WordExample findTranslation(String wordSpell, String sentence) {
		try {
			DbManager db = getDatabase();
			// Matches an example by both the word's spell and its exact trans_cn text.
			return db.selector(WordExample.class).where("spell", "=", wordSpell).and("trans_cn", "=", sentence).findFirst();
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:183");
			return null;
		}
	}

	public static WordForms findSpellRecord(String spell) {
		try {
			DbManager db = getDatabase();
			return db.selector(WordForms.class).where("spell", "=", spell).findFirst();
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:257");
			return null;
		}
	}

	public static Cursor querySpellPrefix(String prefix) {
		if (prefix != null && prefix.length() >= 1) {
			try {
				// 转义单引号，防止 SQL 注入
				String escaped = prefix.replace("'", "''");
				// The id is aliased to _id, the column Android's CursorAdapter needs. spell_tail
				// uses the raw prefix length, so prefix "app" gives substr(spell,4), which is "le"
				// for "apple". The caller owns the returned cursor and must close it.
				String sql = "select id as _id, '" + escaped + "' as text,substr(spell," + (prefix.length() + 1) + ") as spell_tail,trans_simple,spell" +
						" from word_dic where spell like '" + escaped + "%' order by spell_length limit 5";
				DbManager db = getDatabase();
				return db.execQuery(sql);
			} catch (DbException e) {
				MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:246");
				return null;
			}
		} else {
			return null;
		}
	}

	/**
	 * 初始化数据库
	 * 从 assets 目录拷贝 word.db 到应用数据目录
	 */
	public static void initDatabase(Context context) {
		AssetManager assets = context.getAssets();
		// The target is the databases folder under the app data directory, which is the parent of
		// the files dir.
		File targetFile = new File(context.getFilesDir().getParent() + "/databases", "word.db");
		Log.i("applog", "targetFile：" + targetFile.getAbsolutePath());

		// 数据库版本号变化时，删除旧文件重新拷贝
		String currentVersion = DbUtil.getKeyValue("word_db_version");
		// The version is recorded before copying. That does not block a retry, because the copy
		// below depends only on whether the file exists.
		if (!"5".equals(currentVersion)) {
			DbUtil.setKeyValue("word_db_version", "5");
			if (targetFile.exists()) {
				targetFile.delete();
			}
		}

		// 将内链数据库文件拷贝到应用数据目录
		if (!targetFile.exists()) {
			File databaseDir = new File(context.getFilesDir().getParent() + "/databases");
			if (!databaseDir.exists()) {
				// mkdir creates only the last level; its parent is the app data directory.
				databaseDir.mkdir();
			}

			String assetPath = "word.db";
			Log.i("applog", "拷贝数据库 " + assetPath);

			InputStream inputStream = null;
			FileOutputStream fileOutputStream = null;
			try {
				inputStream = assets.open(assetPath);
				fileOutputStream = new FileOutputStream(targetFile);
				byte[] buffer = new byte[1024];
				int count;
				while ((count = inputStream.read(buffer)) != -1) {
					// Writing only count bytes keeps the final short read from adding stale buffer
					// bytes.
					fileOutputStream.write(buffer, 0, count);
				}
			} catch (IOException e) {
				// If the copy fails, the partial file is removed and no database is opened, so the
				// next start copies it again.
				MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:84");
				targetFile.delete();
				return;
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
					if (fileOutputStream != null) {
						fileOutputStream.close();
					}
				} catch (IOException e2) {
					MyUtils.reportException(e2, "com/norvero/wordapp/utils/WordDbUtil.java:95");
				}
			}
		}

		DbManager.DaoConfig daoConfig = null;
		try {
			// Version 1 with an upgrade listener that hands off to DbUpgrader. The table-create
			// listener does nothing.
			daoConfig = new DbManager.DaoConfig()
					.setDbName("word.db")
					.setDbVersion(1)
					.setTableCreateListener(new DbManager.TableCreateListener() {
						public void onTableCreated(DbManager db, TableEntity<?> table) {
						}
					})
					.setDbUpgradeListener(new DbManager.DbUpgradeListener() {
						public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
							DbUpgrader.handleUpgrade(db, oldVersion, newVersion);
						}
					});
		} catch (Exception e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:126");
		}
		try {
			// If opening fails, database keeps its previous value, which is null on a first run.
			database = x.getDb(daoConfig);
		} catch (DbException e2) {
			MyUtils.reportException(e2, "com/norvero/wordapp/utils/WordDbUtil.java:131");
		}
	}

	/**
	 * Errors are reported, not thrown, so callers cannot tell whether the save happened.
	 */
	public static void saveBindingId(Object entity) {
		try {
			getDatabase().saveBindingId(entity);
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:275");
		}
	}

	/**
	 * Makes the same single attempt as saveBindingId.
	 */
	public static void saveBindingIdRetry(Object entity) {
		try {
			getDatabase().saveBindingId(entity);
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:291");
		}
	}

	public static void saveOrUpdateEntity(Object entity) {
		try {
			getDatabase().saveOrUpdate(entity);
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:267");
		}
	}

	/**
	 * 智能搜索拼写前缀
	 *
	 * @return 返回拼写和翻译信息
	 */
	public static List<Map<String, String>> searchWords(String prefix) {
		// Always returns a list. It is empty for a null or empty prefix, for no matches or for any
		// failure, and failures are only logged.
		List<Map<String, String>> words = new ArrayList<>();
		if (prefix != null && prefix.length() >= 1) {
			try {
				// 转义单引号，防止 SQL 注入
				String escaped = prefix.replace("'", "''");
				String sql = "select spell,trans_simple from word_dic where spell like '" + escaped + "%' order by spell_length limit 5";
				Cursor cursor = getDatabase().execQuery(sql);
				// moveToFirst is false on an empty result, so the loop is skipped.
				if (cursor.moveToFirst()) {
					do {
						words.add(toSpellMap(cursor));
					} while (cursor.moveToNext());
				}
				cursor.close();
			} catch (Exception e) {
				Log.e("", "智能搜索失败: " + e.getMessage());
			}
		}
		return words;
	}

	public static void updateEntity(Object entity) {
		try {
			getDatabase().update(entity);
		} catch (DbException e) {
			MyUtils.reportException(e, "com/norvero/wordapp/utils/WordDbUtil.java:283");
		}
	}
}
