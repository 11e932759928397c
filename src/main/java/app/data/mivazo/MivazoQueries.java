/*
 * Loads the kirtan rows for one mivazo id from the app's SQLite database into a list of string
 * maps that the caller owns. Each call opens a MivazoDatabase helper, runs one parameterised query
 * and copies every named column of each row into a new map. The cursor and helper are closed when
 * the rows run out. A missing argument, a null database handle or a null cursor ends the call with
 * an exception.
 */
package app.data.mivazo;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public final class MivazoQueries {

    /**
     * Replaces the contents of mivazoList with the TBL_KIRTANS rows whose Mivazo_Id equals
     * mivazoId, sorted by English title without regard to case. Each row becomes a map keyed by
     * column name, plus a tempId holding its 0-based position. A null argument never returns
     * normally.
     */
    public static final void fillMivazoList(Context context, ArrayList<HashMap<String, String>> mivazoList, String mivazoId) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (mivazoList == null) {
            Intrinsics.checkNotNullParameter(mivazoList, "mivazoList");
            throw null;
        } else if (mivazoId != null) {
            // Each call opens its own helper and closes it on two paths: when the query fails and
            // after the last row is read.
            MivazoDatabase objDatabaseHelper = new MivazoDatabase(context);
            objDatabaseHelper.openDatabase();
            // The list is cleared after the database opens, so if opening fails the old rows
            // remain, and if the query fails the list is left empty.
            mivazoList.clear();
            Cursor cursor = null;
            try {
                SQLiteDatabase db = objDatabaseHelper.db;
                if (db != null) {
                    // mivazoId is bound as a query argument rather than concatenated into the SQL.
                    cursor = db.rawQuery("select * from TBL_KIRTANS where Mivazo_Id=? order by Title_Eng COLLATE NOCASE ASC", new String[]{mivazoId});
                } else {
                    // If the helper's db field is still null after openDatabase, the call ends
                    // with a null pointer exception.
                    Intrinsics.throwNpe();
                    throw null;
                }
            } catch (Exception e) {
                // A failed query is logged, the helper is closed and the failure is thrown on.
                e.printStackTrace();
                objDatabaseHelper.close();
                // Rethrowing the broad Exception compiles because the catch parameter is never
                // reassigned, so Java rethrows only what the try block can throw.
                throw e;
            }
            // Each column index is looked up once before the loop, and every row reuses it.
            Integer idColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Id")) : null;
            Integer padColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Pad")) : null;
            Integer categoryColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Category")) : null;
            Integer titleEngColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Title_Eng")) : null;
            Integer descriptionEngColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Description_Eng")) : null;
            Integer titleGujColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Title_Guj")) : null;
            Integer descriptionGujColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Description_Guj")) : null;
            Integer isFavoriteColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Isfavorite")) : null;
            Integer mivazoIdColumn = cursor != null ? Integer.valueOf(cursor.getColumnIndex("Mivazo_Id")) : null;
            // The count restarts at 0 on every call, and because the list was cleared above, each
            // tempId matches that row's index in the list.
            int tempId = 0;
            while (true) {
                Boolean hasNext = cursor != null ? Boolean.valueOf(cursor.moveToNext()) : null;
                // With no cursor, the loop exits and control reaches the throw after it.
                if (hasNext == null) {
                    break;
                } else if (hasNext.booleanValue()) {
                    HashMap<String, String> row = new HashMap<>();
                    String mivazoIdValue = null;
                    String id = (cursor == null || idColumn == null) ? null : cursor.getString(idColumn.intValue()).toString();
                    row.put("Id", id);
                    String pad = (cursor == null || padColumn == null) ? null : cursor.getString(padColumn.intValue()).toString();
                    row.put("Pad", pad);
                    String category = (cursor == null || categoryColumn == null) ? null : cursor.getString(categoryColumn.intValue()).toString();
                    row.put("Category", category);
                    String titleEng = (cursor == null || titleEngColumn == null) ? null : cursor.getString(titleEngColumn.intValue()).toString();
                    row.put("Title_Eng", titleEng);
                    String descriptionEng = (cursor == null || descriptionEngColumn == null) ? null : cursor.getString(descriptionEngColumn.intValue()).toString();
                    row.put("Description_Eng", descriptionEng);
                    String titleGuj = (cursor == null || titleGujColumn == null) ? null : cursor.getString(titleGujColumn.intValue()).toString();
                    row.put("Title_Guj", titleGuj);
                    String descriptionGuj = (cursor == null || descriptionGujColumn == null) ? null : cursor.getString(descriptionGujColumn.intValue()).toString();
                    row.put("Description_Guj", descriptionGuj);
                    String isFavorite = (cursor == null || isFavoriteColumn == null) ? null : cursor.getString(isFavoriteColumn.intValue()).toString();
                    row.put("Isfavorite", isFavorite);
                    if (!(cursor == null || mivazoIdColumn == null)) {
                        mivazoIdValue = cursor.getString(mivazoIdColumn.intValue()).toString();
                    }
                    row.put("Mivazo_Id", mivazoIdValue);
                    // Stored as text because every value in the row map is a String.
                    row.put("tempId", String.valueOf(tempId));
                    mivazoList.add(row);
                    tempId++;
                } else {
                    // The cursor and the helper are closed here, once the cursor has no more rows.
                    // This is the only normal return.
                    cursor.close();
                    objDatabaseHelper.close();
                    return;
                }
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            // mivazoId is checked after context and mivazoList, so when several arguments are
            // null, the first of those is the one reported.
            Intrinsics.checkNotNullParameter(mivazoId, "mivazoId");
            throw null;
        }
    }
}
