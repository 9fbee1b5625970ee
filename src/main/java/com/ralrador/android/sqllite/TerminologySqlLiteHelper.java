/*
 * Creates and fills a local SQLite terminology table from a pipe-separated asset file, and reads
 * it back as challenge questions. SQLiteOpenHelper calls onCreate only when the database file does
 * not yet exist. createTable and insertRows therefore run once, in that order, inside the first
 * getReadableDatabase or getWritableDatabase call. getChallengeQuestions opens the database this
 * way and maps each row's value and name columns to a ChallengeQuestion.
 */
package com.ralrador.android.sqllite;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import roboguice.util.Ln;

public class TerminologySqlLiteHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "care360_lite.sqlite";

    private static final int DB_VERSION = 1;
    /**
     * When true, the first line of the asset file is treated as column headings and is not
     * inserted.
     */
    private final boolean SOURECE_FILE_HAS_HEADER_ROW = true;
    private final String SOURCE_FILENAME = "terminology_table.csv";
    private final Context context;
    private final String DB_TABLE_TERMINOLOGY = "terminology_category_item";
    private final String DB_COLUMN_CATEGORY = "terminology_category";
    private final String DB_COLUMN_TERMINOLOGY_VALUE = "terminology_value";
    private final String DB_COLUMN_TERMINOLOGY_NAME  = "terminology_name";
    private final String DB_COLUMN_TERMINOLOGY_DESC  = "terminology_description";
    private final String DB_COLUMN_RANK  = "item_rank";


    public TerminologySqlLiteHelper(Context context){
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
        Ln.d("Instantiated SqlLiteTable.");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createTable(db);
        insertRows(db);

    }

    private void createTable(SQLiteDatabase db){
        Ln.d("Creating table");
        // Every column, including item_rank, is stored as text, and the table has no key or index.
        String CREATE_TABLE = "create table "+ DB_TABLE_TERMINOLOGY + " (" +
                DB_COLUMN_CATEGORY + " text," +
                DB_COLUMN_TERMINOLOGY_VALUE + " text,"+
                DB_COLUMN_TERMINOLOGY_NAME  + " text," +
                DB_COLUMN_TERMINOLOGY_DESC  + " text," +
                DB_COLUMN_RANK              + " text" +
                ");";

        db.execSQL(CREATE_TABLE);
    }

    private void insertRows(SQLiteDatabase db){
        AssetManager am = context.getAssets();
          BufferedReader reader = null;
        // -1 marks that no line has been read yet; after the header it becomes 0 and then holds
        // each insert's result.
        long lastId = -1;
        try{
            reader = new BufferedReader(new InputStreamReader(am.open(SOURCE_FILENAME)));
            String row;
            while((row = reader.readLine()) != null){
              if(SOURECE_FILE_HAS_HEADER_ROW && lastId == -1){
                  // Skip the header row.
                  Ln.d("Skipping header row.");
                  lastId = 0;
              }
              else{
                  Ln.d("Inserting row into database.");
                  // Fields are split on the pipe character and trimmed, so a row like
                  // cat|val|name|desc|1 fills the five columns in order. split drops trailing
                  // empty fields, so a line ending in an empty rank yields four items. The
                  // resulting index error is caught below and stops the rest of the file from
                  // loading.
                  String[] l = row.split("\\|");
                  ContentValues values = new ContentValues();
                  values.put(DB_COLUMN_CATEGORY, l[0].trim());
                  values.put(DB_COLUMN_TERMINOLOGY_VALUE,l[1].trim());
                  values.put(DB_COLUMN_TERMINOLOGY_NAME,l[2].trim());
                  values.put(DB_COLUMN_TERMINOLOGY_DESC,l[3].trim());
                  values.put(DB_COLUMN_RANK, l[4].trim());
                // db.insert returns the new row id, or -1 on failure.
                lastId =  db.insert(DB_TABLE_TERMINOLOGY,null,values);
              }
            }
        } catch (FileNotFoundException e) {
            Ln.e("File not found.");
        } catch (IOException e) {
            Ln.e("IO Exception");
        }catch(Exception e){
            Ln.e("Exception caught.");
        }
        finally{
            // reader is null when the asset could not be opened, so close is attempted only after
            // a successful open.
            if(reader != null){
                try {
                    reader.close();
                } catch (IOException e) {
                    Ln.e("IO Exception");
                }
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public ArrayList<ChallengeQuestion> getChallengeQuestions(){
        ArrayList<ChallengeQuestion> challengeQuestions = new ArrayList<ChallengeQuestion>();
        SQLiteDatabase db = this.getReadableDatabase();
        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor c = db.rawQuery("select "+
                                    DB_COLUMN_TERMINOLOGY_VALUE + ", " +
                                    DB_COLUMN_TERMINOLOGY_NAME +
                                    " from " + DB_TABLE_TERMINOLOGY, null);

        // Stepping the cursor by index visits each of the getCount rows once; an empty table skips
        // the loop and returns an empty list.
        for(int x=0;x<c.getCount();x++){
            if(x==0){
                c.moveToFirst();
            } else {
                c.moveToNext();
            }
            // Column 0 is terminology_value and column 1 is terminology_name, matching the order
            // of the select list.
            challengeQuestions.add(new ChallengeQuestion(c.getString(0),c.getString(1)));
        }
        c.close();
        return challengeQuestions;
    }

}
