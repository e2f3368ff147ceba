/*
 * Represents one row of the card table, with fields bound to columns through Column annotations so
 * CursorMapper can build Card objects from query cursors. Static methods run lookups, batch
 * inserts and orphan cleanup on the database obtained from DbHelper. Instance methods change a
 * loaded card's review counters and bucket, write every mapped column back with save, and then ask
 * the owning CardPack to advanceBucket. A card must be loaded from an existing row before
 * markRight or markWrong are called, because save only updates by _id.
 */
package com.gallatec.flashcardlib.cardpack;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.ArrayList;
import java.util.List;

import com.gallatec.orm.Column;
import com.gallatec.orm.CursorMapper;
import com.gallatec.flashcardlib.database.DbHelper;

public class Card {

    @Column(name = BaseColumns._ID)
    private long cardId;

    @Column(name = "card_type")
    private String cardType;

    @Column(name = "question")
    private String question;

    @Column(name = "image_path")
    private String imagePath;

    @Column(name = "file_name")
    private String fileName;

    @Column(name = "answer")
    private String answer;

    @Column(name = "view_count")
    private int viewCount = 0;

    @Column(name = "right_count")
    private int rightCount = 0;

    /**
     * Review bucket, starting at 1; markRight raises it by one up to 5, and markWrong drops it
     * back to 1.
     */
    @Column(name = "bucket")
    private int bucket = 1;

    /**
     * Set to 1 on every right or wrong answer; nothing in this class sets it back to 0.
     */
    @Column(name = "viewed_in_cycle")
    private int viewedInCycle = 0;

    public static Cursor queryByIds(Context context, long... cardId) {

        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();

        // Builds one ? placeholder per id and a comma-joined id string, then trims the trailing
        // comma from each. For ids 4 and 7 the query gets IN ( ?,?) and the arguments split back
        // to {"4","7"}. The caller owns the returned cursor and must close it.
        String selectionArgs = "";
        StringBuilder filterStb = new StringBuilder();
        for (long l : cardId) {
            selectionArgs += l + ",";
            filterStb.append("?,");
        }
        selectionArgs = selectionArgs.substring(0, selectionArgs.length() - 1);
        String filter = filterStb.toString().substring(0, filterStb.length() - 1);

        return db.rawQuery(
                "SELECT * FROM card WHERE _id IN ( " + filter + ")",
                selectionArgs.split(",")
        );
    }

    /**
     * Get a card with the matching question and answer. If the card doesn't exist, null is
     * returned.
     */
    public static Card findByQuestionAnswer(
            Context context,
            String questionText,
            String answerText
    ) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();

        String selection = "question = ? AND answer = ?";

        Cursor cursor = db.query(
                "card",
                null,
                selection,
                new String[] { questionText, answerText },
                null,
                null,
                null,
                null
        );

        // Mapping is attempted only when at least one row matched, and the cursor is closed before
        // the card is returned.
        Card card = cursor.getCount() > 0 ? CursorMapper.toObject(cursor, Card.class) : null;
        cursor.close();
        return card;
    }

    /**
     * Picks up to three cards from the given pack whose answer differs from rightAnswer, in random
     * order, so a pack with fewer such cards yields a shorter list.
     */
    public static List<Card> randomWrongAnswers(Context context, long cardPackId, String rightAnswer) {

        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();

        String query =
            "SELECT card.* " +
            " FROM card_pack_card " +
            "LEFT JOIN card ON card_pack_card.card_id = card._id " +
            "WHERE card_pack_card.card_pack_id = ? " +
            " AND answer != ? " +
            "ORDER BY RANDOM() " +
            "LIMIT 3";

        Cursor cursor =  db.rawQuery(query, new String[] { String.valueOf(cardPackId), rightAnswer});

        List<Card> cards = CursorMapper.toList(cursor, Card.class);
        cursor.close();
        return cards;
    }

    public static List<Long> insertAll(Context context, List<ContentValues> cardContentValues) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        List<Long> ids = new ArrayList<Long>();

        // All inserts share one transaction, and ids come back in input order;
        // SQLiteDatabase.insert gives -1 for any row it could not insert.
        db.beginTransaction();

        for (ContentValues cv : cardContentValues) {
            ids.add(db.insert("card", "card", cv));
        }
        db.setTransactionSuccessful();
        db.endTransaction();

        return ids;
    }

    public static Card findByFileNameAnswer(
            Context context,
            String fileName,
            String answerText
    ) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();

        String selection = "file_name = ? AND answer = ?";

        Cursor cursor = db.query(
                "card",
                null,
                selection,
                new String[] { fileName, answerText },
                null,
                null,
                null,
                null
        );

        Card card = cursor.getCount() > 0 ? CursorMapper.toObject(cursor, Card.class) : null;
        cursor.close();
        return card;
    }

    /**
     * Removes every card whose _id is not referenced by any card_pack_card row.
     */
    public static void deleteOrphans(Context context) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();
        String query = "DELETE FROM card WHERE _id NOT IN ( SELECT card_id FROM card_pack_card )";
        db.execSQL(query);
    }

    /**
     * Runs after save in markRight and markWrong, so the card row is already written when the pack
     * is reloaded and advanced.
     */
    private void refreshCardPack(Context context, long cardPackId) {

        CardPack cardPack = CardPack.findById(context, cardPackId);

        cardPack.advanceBucket(context);
    }

    public long getCardId() { return cardId; }

    public void save(Context context) {
        SQLiteDatabase db = DbHelper.getInstance(context).getWritableDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put("question", question);
        contentValues.put("image_path", imagePath);
        contentValues.put("file_name", fileName);
        contentValues.put("card_type", cardType);
        contentValues.put("answer", answer);
        contentValues.put("view_count", viewCount);
        contentValues.put("right_count", rightCount);
        contentValues.put("bucket", bucket);
        contentValues.put("viewed_in_cycle", viewedInCycle);

        // Updates only the row matching cardId and never inserts, so a card with no stored row is
        // not persisted.
        db.update("card", contentValues, "_id = ? ", new String[]{ String.valueOf(cardId) });
    }

    public void markRight(Context context, long cardPackId) {
        this.viewCount++;
        this.rightCount++;
        this.viewedInCycle = 1;
        // Caps the bucket at 5: a card in bucket 4 moves to 5, and one already in 5 stays there.
        this.bucket = Math.min(bucket + 1, 5);
        save(context);
        refreshCardPack(context, cardPackId);
    }

    public String getCardType() {
        return cardType;
    }

    public void markWrong(Context context, long cardPackId) {
        this.viewCount++;
        this.viewedInCycle = 1;
        // A wrong answer sends the card back to bucket 1 and leaves rightCount unchanged.
        this.bucket = 1;
        save(context);
        refreshCardPack(context, cardPackId);
    }

    public String getQuestion() {
        return question;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getAnswer() {
        return answer;
    }

    public int getViewCount() {
        return viewCount;
    }

    public int getRightCount() {
        return rightCount;
    }

    // Buckets 1 to 5 map to 0 to 100 percent.
    public String getProgressPercent() {
        // Each bucket step is worth 25 points, so bucket 3 gives (3 - 1) * 25 = 50.
        return String.valueOf((bucket - 1) * (100 / 4));
    }

}
