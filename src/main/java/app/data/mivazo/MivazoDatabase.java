package app.data.mivazo;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The kirtan database that ships in the assets, copied to the app's database path.
 */
public class MivazoDatabase extends SQLiteOpenHelper {

    public static final String DB_NAME = "mivazo.db";

    public final Context context;
    public final String databasePath;
    public SQLiteDatabase db;

    public MivazoDatabase(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
        this.databasePath = context.getDatabasePath(DB_NAME).getPath();
    }

    // SplashScreen reads the open database under this name
    public SQLiteDatabase getDatabase() {
        return db;
    }

    // Writes the bundled database over the one at databasePath
    public void copyDatabase() throws IOException {
        try (InputStream input = context.getAssets().open(DB_NAME);
             OutputStream output = new FileOutputStream(databasePath)) {
            byte[] buffer = new byte[8192];
            int length;
            while ((length = input.read(buffer)) > 0) {
                output.write(buffer, 0, length);
            }
        }
    }

    public void openDatabase() {
        db = SQLiteDatabase.openDatabase(databasePath, null, SQLiteDatabase.OPEN_READWRITE);
    }

    @Override
    public synchronized void close() {
        if (db != null) {
            db.close();
        }
        super.close();
    }

    // The schema comes with the bundled database
    @Override
    public void onCreate(SQLiteDatabase database) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    }
}
