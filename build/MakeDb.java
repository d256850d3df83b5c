/*
 * Builds one SQLite database per SQL script and skips a script whose database is already newer, so
 * repeated builds redo only what changed. The output goes into target/assets, the folder AarTool
 * packs with aapt -A when it exists.
 */
import java.nio.file.*;
import java.sql.*;
import java.util.stream.*;

/**
 * The build's data step (run by Maven in generate-sources): each src/main/db/NAME.sql becomes the
 * SQLite file target/assets/NAME.db, which the app copies out of its assets on first start.
 */
public class MakeDb {
    public static void main(String[] args) throws Exception {
        Path src = Paths.get("src/main/db");
        Path out = Paths.get("target/assets");
        // Created even when there are no scripts, before the early return.
        Files.createDirectories(out);
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> files = Files.list(src)) {
            for (Path sql : files.filter(p -> p.toString().endsWith(".sql")).sorted().collect(Collectors.toList())) {
                Path db = out.resolve(sql.getFileName().toString().replaceAll("\\.sql$", ".db"));
                // Up to date means the db was modified after the script; touching the .sql forces
                // a rebuild.
                if (Files.exists(db) && Files.getLastModifiedTime(db).compareTo(Files.getLastModifiedTime(sql)) > 0) continue;
                // The old file is removed so the script always runs against an empty database.
                Files.deleteIfExists(db);
                // The SQLite JDBC driver creates the file on connect; the whole script is handed
                // to a single executeUpdate.
                try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db);
                     Statement st = c.createStatement()) {
                    st.executeUpdate(Files.readString(sql));
                }
            }
        }
    }
}
