-- The app's own database shipped as assets/ete.db (app/data/DbUtil.java initDatabase; xUtils DaoConfig
-- version 12). Columns follow each app.model entity's @Table/@Column annotations (id autoGen ->
-- INTEGER PRIMARY KEY AUTOINCREMENT; String TEXT; int/long/boolean INTEGER).
-- Created here: tables the code reads (selector or raw SQL) before anything writes them; xUtils
-- creates the rest (coin_record, app_version) on first save.

-- curse (app.model.WordBook2): the catalogue. Rows 186-192 are the categories (level0 = 0), named by
-- TaskActivity's cover (findById(level0)); rows with level0 = category and level1 = 0 are the tags
-- (ProgramFragment.showTags / DbUtil.getRootCourses); books have level0 = category, level1 = tag id
-- (getSubCourses / getCoursesByLevel). Tag 1504 under 192 is where CustomCourseActivity files
-- custom books (level0 192, level1 1504, group 186).
CREATE TABLE "curse" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "name_cn" TEXT, "description" TEXT, "name_en" TEXT, "order_number" INTEGER, "total_word_num" INTEGER, "level0" INTEGER, "level1" INTEGER, "group_id" INTEGER, "is_custom" INTEGER);
CREATE INDEX "idx_curse_level" ON "curse" ("level0", "level1");
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (186, '我的词书', NULL, 'My Books', 1, 0, 0, 0, 0, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (187, '小学', NULL, 'Primary School', 2, 0, 0, 0, 0, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (188, '初中', NULL, 'Junior High', 3, 0, 0, 0, 0, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (189, '高中', NULL, 'Senior High', 4, 0, 0, 0, 0, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (190, '大学', NULL, 'College', 5, 0, 0, 0, 0, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (191, '出国', NULL, 'Study Abroad', 6, 0, 0, 0, 0, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (192, '其他', NULL, 'Others', 7, 0, 0, 0, 0, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1501, '低年级', NULL, NULL, 1, 0, 187, 0, 187, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1502, '高年级', NULL, NULL, 2, 0, 187, 0, 187, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1503, '初中词汇', NULL, NULL, 1, 0, 188, 0, 188, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1505, '高中必修', NULL, NULL, 1, 0, 189, 0, 189, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1506, '四级', NULL, NULL, 1, 0, 190, 0, 190, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1507, '六级', NULL, NULL, 2, 0, 190, 0, 190, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1508, '雅思', NULL, NULL, 1, 0, 191, 0, 191, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1509, '托福', NULL, NULL, 2, 0, 191, 0, 191, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1510, '主题词汇', NULL, NULL, 1, 0, 192, 0, 192, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1504, '自定义词书', NULL, NULL, 2, 0, 192, 0, 192, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1001, '小学英语·动物与自然', '小学低年级常见的动物、植物与自然词汇', 'Primary English: Animals and Nature', 1, 10, 187, 1501, 187, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1002, '小学英语·校园与家庭', '小学高年级校园生活与家庭话题词汇', 'Primary English: School and Family', 2, 10, 187, 1502, 187, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1003, '初中英语核心词汇', '初中阶段高频核心词汇，中考必备', 'Junior High Core Words', 1, 10, 188, 1503, 188, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1004, '高中英语必修词汇', '高中必修教材重点词汇，高考高频', 'Senior High Required Words', 1, 11, 189, 1505, 189, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1005, '大学英语四级核心词', '四级考试高频核心词汇', 'CET-4 Core Words', 1, 10, 190, 1506, 190, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1006, '大学英语六级核心词', '六级考试阅读与写作常考词汇', 'CET-6 Core Words', 2, 10, 190, 1507, 190, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1007, '雅思核心词汇', '雅思听说读写高频词汇', 'IELTS Core Words', 1, 10, 191, 1508, 191, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1008, '托福学科词汇', '托福阅读常见的自然科学学科词汇', 'TOEFL Academic Words', 2, 10, 191, 1509, 191, 0);
INSERT INTO curse (id, name_cn, description, name_en, order_number, total_word_num, level0, level1, group_id, is_custom) VALUES (1009, '商务英语入门', '职场与商务沟通常用词汇', 'Business English Basics', 1, 10, 192, 1510, 192, 0);

-- word (app.model.Word): filled by ProgramFragment.importCourseData from the books server; read first by
-- DbUtil.hasCourseWords when a book is tapped. Study order is 'order by rank' (getWordsForStudy / getWordsInCourse).
CREATE TABLE "word" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "curse_id" INTEGER, "exam" TEXT, "example_cn" TEXT, "example_en" TEXT, "frequency" INTEGER, "phrase" TEXT, "rank" INTEGER, "realSentence" TEXT, "relWord" TEXT, "smart_root" TEXT, "spell" TEXT, "syno" TEXT, "trans" TEXT, "ukphone" TEXT, "usphone" TEXT, "c4count" INTEGER, "c6count" INTEGER, "ycount" INTEGER);
CREATE INDEX "idx_word_curse" ON "word" ("curse_id", "rank");

-- user (User): getCurrentAccount at start; login runs 'update user set is_current = 0' before its first save.
CREATE TABLE "user" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "openid" TEXT, "phone_number" TEXT, "current_curse_id" INTEGER, "is_current" INTEGER, "coin" INTEGER, "vip" INTEGER);
-- user_info (UserInfo): HttpUtils login and AppContext.loadUserData read it (getUserInfoByCode) before saving.
CREATE TABLE "user_info" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "nickname" TEXT, "headimgurl" TEXT, "desc" TEXT);
-- key_value (KeyValue): BaseActivity.attachBaseContext (getIntConfig fontScalePrep) and WordDatabase.initDatabase
-- (getKeyValue word_db_version) read it before setKeyValue first writes it.
CREATE TABLE "key_value" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "key_name" TEXT, "value" TEXT);
-- config (AppConfig): getOrCreateUserConfig reads before it saves.
CREATE TABLE "config" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "voice_type" INTEGER, "auto_voice" INTEGER, "vibrate" INTEGER, "right_sound" INTEGER, "study_type" INTEGER, "show_check" INTEGER, "show_input" INTEGER, "show_known_unknown" INTEGER, "learn_type" INTEGER, "notity_time" INTEGER, "word_order" INTEGER, "notification" INTEGER, "tip_example" INTEGER, "show_coin" INTEGER);
-- user_curse (UserCurse): getCourses / getUserCourse when the word-book tab and plan open.
CREATE TABLE "user_curse" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "curse_id" INTEGER, "task_day" INTEGER, "daily_num" INTEGER, "learn_num" INTEGER, "drop_num" INTEGER, "total_word_num" INTEGER, "learn_time" INTEGER);
-- user_curse_word (UserCurseWord): counts, lists (findAll) and raw selects/deletes before the first study.
CREATE TABLE "user_curse_word" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "word_id" INTEGER, "curse_id" INTEGER, "review_count" INTEGER, "total_view" INTEGER, "failed_view" INTEGER, "droped" INTEGER, "next_review_time" INTEGER, "learn_time" INTEGER, "last_learn_time" INTEGER);
CREATE INDEX "idx_ucw_user_curse" ON "user_curse_word" ("user_code", "curse_id");
-- daily_stat (DailyStat): getDailyProgress / getDailyProgressList and raw deletes.
CREATE TABLE "daily_stat" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "curse_id" INTEGER, "date" TEXT, "task_num" INTEGER, "new_num" INTEGER, "zhangwo_num" INTEGER, "review_num" INTEGER, "learn_time" INTEGER, "finish" INTEGER, "daily_review_word" TEXT);
-- user_daily (UserDaily): getDailyStat before getOrCreateTodayStat saves.
CREATE TABLE "user_daily" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "continuous_days" INTEGER, "finish_study" INTEGER, "date" TEXT, "share_count" INTEGER, "share_task" INTEGER);
-- clockin_record (ClockinRecord): getContinuousClockinDays calls isEmpty() on findAll, which is null without the table.
CREATE TABLE "clockin_record" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "date" TEXT, "reward_coins" INTEGER, "continuous_days" INTEGER, "note" TEXT, "clockin_time" INTEGER);
-- word_book (WordBook, the new-word book): isWordInBook / getWordBookList before addToWordBook.
CREATE TABLE "word_book" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "word_id" INTEGER, "user_code" TEXT, "create_time" INTEGER);
-- user_word (UserWord): hasLearnedWord / getOrCreateUserWord / getUserWordList before the first save.
CREATE TABLE "user_word" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "spell" TEXT, "create_time" INTEGER, "update_time" INTEGER, "is_important" INTEGER);
-- inspiration_like (InspirationLike): getWordLike on every result page before setWordLike.
CREATE TABLE "inspiration_like" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "spell" TEXT, "like" INTEGER);
-- install_info (InstallInfo): DbUtil.getUserInfo at login (first-install attribution) before any save.
CREATE TABLE "install_info" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "from_user_code" TEXT, "need_add_coin" INTEGER, "first_install" INTEGER);
-- the first-install mark that SplashAnim reads on the first start (the install link clears it)
INSERT INTO "install_info" ("from_user_code", "need_add_coin", "first_install") VALUES (NULL, 0, 1);
-- payment (Payment): DbUtil.deleteUserData runs 'delete from payment' (raw SQL) with the other user tables.
CREATE TABLE "payment" ("id" INTEGER PRIMARY KEY AUTOINCREMENT, "user_code" TEXT, "trade_no" TEXT, "state" TEXT, "pay_time" TEXT, "pay_success_time" TEXT, "pay_info" TEXT, "price" TEXT, "coin" INTEGER, "amount" INTEGER, "platform" TEXT, "create_time" INTEGER);

PRAGMA user_version = 12;
