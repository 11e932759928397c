/*
 * Shows the splash layout, loads every kirtan row from a SQLite database into the shared
 * mivazoList on a background task, then opens MainActivity and finishes itself. onCreate stores
 * the activity in the companion's activityContext. MivazoLoader reads that in doInBackground to
 * reach the database and again in onPostExecute to start the next screen. The loader first checks
 * that the database at MivazoDatabase's path can be opened, copying one in when it cannot. It then
 * reads all rows, sorted by English title, into maps keyed by column name.
 */
package com.mivazo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.AsyncTask
import android.os.Bundle
import app.data.mivazo.MivazoDatabase
import com.android.unitmdf.UnityPlayerNative
import hm.mod.update.up
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

class SplashScreen : Activity(){
    override fun onCreate(savedInstanceState: Bundle?){
        up.process(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splashscreen)
        activityContext = this
        // MivazoLoader reads the context from activityContext, so that assignment has to come
        // before execute().
        MivazoLoader().execute()
        UnityPlayerNative.Init(this)
    }
    override fun onDestroy() {
        // The finished splash is released, unless a newer one has taken its place.
        if (activityContext === this) activityContext = null
        super.onDestroy()
    }
                      companion object {
        /**
         * Lets the nested loader reach the running splash; onDestroy clears it only while it still
         * points at that splash.
         */
        var activityContext: Context? = null

        /**
         * Cleared and refilled by each loader run; JvmField exposes it as a plain static field
         * that outlives the splash.
         */
        @JvmField
        var mivazoList: ArrayList<HashMap<String,String>> = ArrayList()
    }



    /**
     * A nested, not inner, class, so it holds no reference to the activity and reaches it only
     * through activityContext.
     */
    class MivazoLoader : AsyncTask<Int?, Any?, Any?>(){
        override fun onPreExecute()
        {
            super.onPreExecute()
        }
        override fun doInBackground(vararg params: Int?): Any? {
            // If no splash is stored when the work starts, the task fails with this exception.
            val context = activityContext ?: throw NullPointerException()

            val mivazoDB = MivazoDatabase(context)

            val dbPath = mivazoDB.databasePath
            var checkDB: SQLiteDatabase? = null

            // Copy the bundled database when the existing one cannot be opened
            try {
                // This open only tests whether an existing file is usable; the handle is closed
                // again below.
                checkDB = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
            } catch (e: SQLiteException) {
                try {
                    // A failure of this copy is only printed, and the code goes on to the check
                    // below.
                    mivazoDB.copyDatabase()
                } catch (e1: IOException) {
                    e1.printStackTrace()
                }

            }

            // Closed before mivazoDB opens its own connection further down.
            checkDB?.close()

            // checkDB stays null exactly when the open above threw, so this branch runs in that
            // case; here a failed copy ends the task with an Error instead of being printed.
            if (checkDB == null) {
                mivazoDB.readableDatabase
                try {
                    mivazoDB.copyDatabase()
                } catch (e: IOException) {
                    throw Error("Error copying database")
                }

            }

            // After this, mivazoDB.database has to be set; if it is null, the NullPointerException
            // after the block is thrown.
            mivazoDB.openDatabase()

            // Cleared first so that a second run replaces the rows instead of appending
            // duplicates.
            mivazoList.clear()

            mivazoDB.database?.let {
                // COLLATE NOCASE sorts titles regardless of case, and tempId below follows this
                // order.
                val cursor = it.rawQuery("select * from TBL_KIRTANS ORDER BY Title_Eng COLLATE NOCASE  ASC",null)
                val col_id = cursor?.getColumnIndex("Id")
                val col_pad = cursor?.getColumnIndex("Pad")
                val col_cat = cursor?.getColumnIndex("Category")
                val col_title_eng = cursor?.getColumnIndex("Title_Eng")
                val col_desc_eng = cursor?.getColumnIndex("Description_Eng")
                val col_title_guj = cursor?.getColumnIndex("Title_Guj")
                val col_desc_guj = cursor?.getColumnIndex("Description_Guj")
                val col_isfav = cursor?.getColumnIndex("Isfavorite")
                val col_hiddenId = cursor?.getColumnIndex("Mivazo_Id")

                var count = 0
                while (true) {
                    // moveToNext returns false after the last row, which ends the loop; a null
                    // cursor goes to the exception branch.
                    var flag = cursor?.moveToNext()
                    if (flag!=null){
                        if (flag) {
                            val hashMap = HashMap<String, String>()

                            // Mivazo contains Id, Pad, Category, Title_Eng, Description_Eng, Title_Guj, Description_Guj, Isfavorite, Mivazo_Id
                            val id = cursor.getString(col_id!!)
                            hashMap["Id"] = id.toString()
                            val pad = cursor.getString(col_pad!!)
                            hashMap["Pad"] = pad.toString()
                            val category = cursor.getString(col_cat!!)
                            hashMap["Category"] = category.toString()
                            val title_eng = cursor.getString(col_title_eng!!)
                            hashMap["Title_Eng"] = title_eng.toString()
                            val desc_eng = cursor.getString(col_desc_eng!!)
                            hashMap["Description_Eng"] = desc_eng.toString()
                            val title_guj = cursor.getString(col_title_guj!!)
                            hashMap["Title_Guj"] = title_guj.toString()
                            val desc_guj = cursor.getString(col_desc_guj!!)
                            hashMap["Description_Guj"] = desc_guj.toString()
                            val isfav = cursor.getString(col_isfav!!)
                            hashMap["Isfavorite"] = isfav.toString()
                            val kid = cursor.getString(col_hiddenId!!)
                            hashMap["Mivazo_Id"] = kid.toString()
                            // The row's zero-based place in the sorted result; for example, the
                            // third title alphabetically gets 2.
                            hashMap["tempId"] = count.toString()
                            mivazoList.add(hashMap)
                            count++
                        }
                        else{
                            break
                        }
                    }
                    else{
                        throw NullPointerException()
                    }
                }
                cursor.close()
            } ?: throw NullPointerException()

            // Closed only after every row has been copied into maps, so mivazoList does not depend
            // on the cursor or database.
            mivazoDB.close()
            // onPostExecute does not read this result.
            return ""
        }
        override fun onPostExecute(result: Any?) {
            super.onPostExecute(result)

            // Runs on the main thread; if a destroyed splash has cleared activityContext, no next
            // screen is started.
            if (activityContext != null) {
                activityContext!!.startActivity(
                    Intent(activityContext, MainActivity::class.java))
            }
            (activityContext as Activity?)?.finish()
        }

    }


}
