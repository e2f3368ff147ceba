/*
 * Maps one row of the card_pack table onto fields through @Column annotations and CursorMapper,
 * holding a pack's quiz settings, its place in a spaced review schedule and a saved plain quiz
 * kept as comma-joined card id strings. Static methods read packs and the cards linked to a pack
 * through the card_pack_card join table. Review runs through bucketSchedule: drawNextCard picks a
 * random unviewed card from the bucket at bucketReviewOrderIndex, and advanceBucket moves the
 * index on once that bucket has no unviewed cards left. Field changes stay in memory until save
 * writes the mapped columns back to the row whose _id equals rowId.
 */
package com.gallatec.flashcardlib.cardpack;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.gallatec.flashcardlib.database.DbHelper;
import com.gallatec.orm.Column;
import com.gallatec.orm.CursorMapper;

public class CardPack {

    private final String typeName = "CardPack";

    /**
     * Primary key of the pack row; every instance query and save filters on it, and it is only
     * filled in by CursorMapper when a pack is read from the database.
     */
    @Column(name = "_id")
    private long rowId;

    public long getRowId() {
        return rowId;
    }
    @Column(name = "name")
    private String name;

    public String getName() {
        return name;
    }
    /**
     * The three quiz flags are stored as int; the boolean getters treat exactly 1 as true, so any
     * other value reads as false.
     */
    @Column(name = "multiple_choice")
    private int multipleChoice;

    public boolean isMultipleChoice() {
        return multipleChoice == 1;
    }
    @Column(name = "exact_text")
    private int exactText;

    public boolean isExactText() {
        return exactText == 1;
    }
    @Column(name = "honor_system")
    private int honorSystem;

    public boolean isHonorSystem() {
        return honorSystem == 1;
    }
    /**
     * A position in bucketSchedule, not a bucket number; advanceBucket keeps it in 0 to length-1
     * with a modulo, e.g. index 6 means bucket 3.
     */
    @Column(name = "bucket_review_order_index")
    private int bucketReviewOrderIndex;
    @Column(name = "has_saved_normal_quiz")
    private int hasSavedNormalQuiz;
    @Column(name = "normal_quiz_current_card_index")
    private int normalQuizCurrentCardIndex;
    /**
     * Card ids joined by commas, such as "12,7,30", written by setNormalQuizCardIdsOrder and
     * turned back into a query by queryCardsInStoredOrder.
     */
    @Column(name = "normal_quiz_card_ids_order")
    private String normalQuizCardIdsOrder;
    @Column(name = "normal_quiz_correct_card_ids")
    private String normalQuizCorrectCardIds;
    @Column(name = "normal_quiz_wrong_card_ids")
    private String normalQuizWrongCardIds;
    @Column(name = "card_count")
    private int cardCount;
    /**
     * Text form of a whole percentage from 0 to 100, set by updateMemorizedAmount.
     */
    @Column(name = "memorized_amount")
    private String memorizedAmount;

    // Order in which the buckets are reviewed; lower buckets come up more often
    private final int[] bucketSchedule = {1, 1, 2, 1, 2, 1, 3, 1, 2, 1, 3, 1, 2, 1, 3, 1, 4, 1, 2, 1, 3, 1, 2, 1, 3, 1, 4, 1, 5};

    /**
     * Counts this pack's cards in the given bucket whose viewed_in_cycle is 0 by counting cursor
     * rows; advanceBucket treats a result of zero as an exhausted bucket.
     */
    private int countInBucket(Context context, int bucket) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT card.*  FROM card_pack_card LEFT JOIN card ON card_pack_card.card_id = card._id WHERE card_pack_card.card_pack_id = ?  AND bucket = ? AND viewed_in_cycle = ?", new String[]{String.valueOf(rowId), String.valueOf(bucket), "0"});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    /**
     * Returns every pack row ordered by _id; the caller owns and must close the cursor.
     */
    public static Cursor queryCardPacks(final Context context) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("card_pack");
        return builder.query(db, null, null, null, null, null, "_id ASC");
    }

    /**
     * One result row per card_pack_card link of the pack, sorted by answer; the caller closes the
     * cursor.
     */
    public static Cursor queryPackCards(final Context context, final long rowId) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT card.*  FROM card_pack_card LEFT JOIN card ON card_pack_card.card_id = card._id WHERE card_pack_card.card_pack_id = ?  ORDER BY answer ASC", new String[]{String.valueOf(rowId)});
        return cursor;
    }

    /**
     * Substring match on answer: the text is wrapped in % on both sides and bound as an argument,
     * so "cat" matches "concatenate", and any % or _ typed in it acts as a LIKE wildcard.
     */
    public static Cursor searchPackCards(final Context context, final long rowId, CharSequence charSequence) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT card.*  FROM card_pack_card LEFT JOIN card ON card_pack_card.card_id = card._id WHERE card_pack_card.card_pack_id = ?  AND answer LIKE ? ORDER BY answer ASC", new String[]{String.valueOf(rowId), "%" + charSequence + "%"});
        return cursor;
    }

    /**
     * appendWhereEscapeString writes the name as a quoted SQL literal; String.valueOf turns a null
     * name into the text "null", which is what is then searched for.
     */
    public static CardPack findByName(final Context context, final String name) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("card_pack");
        builder.appendWhere("name = ");
        builder.appendWhereEscapeString(String.valueOf(name));
        Cursor cursor = builder.query(db, null, null, null, null, null, null);

        CardPack data = CursorMapper.toObject(cursor, CardPack.class);
        cursor.close();
        return data;
    }

    /**
     * Returns null when no row has this _id, since the mapper is called only on a non-empty
     * cursor.
     */
    public static CardPack findById(final Context context, final long rowId) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables("card_pack");
        builder.appendWhere("_id = " + rowId);
        Cursor cursor = builder.query(db, null, null, null, null, null, null);

        CardPack data = null;
        if (cursor.getCount() > 0) {
            data = CursorMapper.toObject(cursor, CardPack.class);
        }
        cursor.close();
        return data;
    }

    /**
     * Inserts a row with only name set, so the other columns take their table defaults; insert
     * returns the new row id, or -1 on error, and the pack is then read back by that id to carry
     * those defaults.
     */
    public static CardPack createPack(final Context context, final String name) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", name);
        long rowId = db.insert("card_pack", "card_pack", values);
        return findById(context, rowId);
    }

    /**
     * Sets viewed_in_cycle back to 0 for every card of this pack so a new cycle can show them
     * again; it writes straight to the card table and does not need save.
     */
    private void resetViewedInCycle(Context context) {
        String query = "UPDATE card SET viewed_in_cycle = 0 WHERE _id IN (SELECT card_id FROM card_pack_card WHERE card_pack_id = "
                + rowId + ") AND viewed_in_cycle = 1";
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        db.execSQL(query);
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    /**
     * Weights each bucket's card count, bucket 1 by 0, 2 by .25, 3 by .5, 4 by .75 and 5 by 1,
     * divides by the total count and truncates to a percentage. Example: 4 cards in bucket 1, 2 in
     * bucket 3 and 2 in bucket 5 give factor 1 + 2 = 3 over total 8, so 37. Buckets outside 1 to 5
     * add only to the total. A pack with no cards gets 0, and the call ends with save, which
     * writes every mapped field.
     */
    public void updateMemorizedAmount(Context context) {
        //get bucket counts
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT bucket, count(*) as amount FROM card LEFT JOIN card_pack_card ON card._id = card_pack_card.card_id WHERE card_pack_card.card_pack_id = ? GROUP BY bucket",
                new String[]{String.valueOf(rowId)});

        int memorizedAmount = 0;
        if (cursor.moveToFirst()) {
            int total = 0;
            float factor = 0;
            do {
                int bucket = cursor.getInt(cursor.getColumnIndex("bucket"));
                int amount = cursor.getInt(cursor.getColumnIndex("amount"));
                total += amount;
                switch (bucket) {
                    case 1:
                        break;
                    case 2:
                        factor += amount * .25;
                        break;
                    case 3:
                        factor += amount * .5;
                        break;
                    case 4:
                        factor += amount * .75;
                        break;
                    case 5:
                        factor += amount;
                        break;
                }
            } while (cursor.moveToNext());

            if(factor > 0){
                memorizedAmount = (int) ((factor / total) * 100);
            }else{
                memorizedAmount = 0;
            }
        }
        cursor.close();
        this.memorizedAmount = String.valueOf(memorizedAmount);
        save(context);
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setMultipleChoice(int multipleChoice) {
        this.multipleChoice = multipleChoice;
    }

    public void setExactText(int exactText) {
        this.exactText = exactText;
    }

    public void setHonorSystem(int honorSystem) {
        this.honorSystem = honorSystem;
    }

    public int getBucketReviewOrderIndex() {
        return bucketReviewOrderIndex;
    }

    /**
     * Empties the three id lists in memory only; after this each add*CardId call starts its list
     * without a leading comma.
     */
    public void clearNormalQuiz() {
        normalQuizCardIdsOrder = "";
        normalQuizCorrectCardIds = "";
        normalQuizWrongCardIds = "";
    }

    /**
     * Reloads first so bucketReviewOrderIndex matches the stored row, then picks one random card
     * of the scheduled bucket that has not been viewed in this cycle. It neither marks the card
     * viewed nor advances the schedule.
     */
    public Card drawNextCard(Context context) {
        //refresh
        reload(context);

        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        int bucket = bucketSchedule[bucketReviewOrderIndex];

        Cursor cursor = db.rawQuery("SELECT card.*  FROM card_pack_card LEFT JOIN card ON card_pack_card.card_id = card._id WHERE card_pack_card.card_pack_id = ?  AND bucket = ? AND viewed_in_cycle = ? ORDER BY RANDOM() LIMIT 1", new String[]{String.valueOf(rowId), String.valueOf(bucket), "0"});
        Card card = CursorMapper.toObject(cursor, Card.class);
        cursor.close();
        return card;
    }

    /**
     * Copies the settings, the schedule index and the memorized amount from the stored row; the
     * normal-quiz fields and cardCount keep their in-memory values.
     */
    public void reload(Context context) {
        CardPack data = findById(context, rowId);
        name = data.getName();
        multipleChoice = data.isMultipleChoice() ? 1 : 0;
        exactText = data.isExactText() ? 1 : 0;
        honorSystem = data.isHonorSystem() ? 1 : 0;
        bucketReviewOrderIndex = data.getBucketReviewOrderIndex();
        memorizedAmount = data.getMemorizedAmount();
    }

    public String getMemorizedAmount() {
        return memorizedAmount;
    }

    /**
     * Acts only when the current bucket has no unviewed cards: it resets the viewed flags of the
     * whole pack, steps to the next schedule position and skips positions whose bucket is empty.
     * Example: at index 2 (bucket 2) with bucket 2 exhausted, index 3 (bucket 1) is tried next and
     * kept if bucket 1 has cards. The index is saved only when it moved.
     */
    public void advanceBucket(Context context) {
        int bucket = bucketSchedule[bucketReviewOrderIndex];
        if (countInBucket(context, bucket) == 0) {
            resetViewedInCycle(context);
            bucketReviewOrderIndex = (bucketReviewOrderIndex + 1) % bucketSchedule.length;
            int nextBucket = bucketSchedule[bucketReviewOrderIndex];
            // Wraps around the schedule once at most; with no card in a bucket from 1 to 5 it
            // ends back where it started.
            int tries = 0;
            // Because resetViewedInCycle has just run, each count here is the full number of the
            // pack's cards in that bucket.
            while (countInBucket(context, nextBucket) == 0 && ++tries < bucketSchedule.length) {
                bucketReviewOrderIndex = (bucketReviewOrderIndex + 1) % bucketSchedule.length;
                nextBucket = bucketSchedule[bucketReviewOrderIndex];
            }
            save(context);
        }
    }

    /**
     * Every card of the pack in a new random order on each call; the caller closes the cursor.
     */
    public Cursor queryRandomCards(final Context context) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT card.*  FROM card_pack_card LEFT JOIN card ON card_pack_card.card_id = card._id WHERE card_pack_card.card_pack_id = ?  ORDER BY  RANDOM()", new String[]{String.valueOf(rowId)});
        return cursor;
    }

    /**
     * Updates every mapped column except _id on the row matching rowId; nothing is written when no
     * row has that id.
     */
    public void save(Context context) {
        //save to db
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("multiple_choice", multipleChoice);
        values.put("exact_text", exactText);
        values.put("honor_system", honorSystem);
        values.put("bucket_review_order_index", bucketReviewOrderIndex);
        values.put("has_saved_normal_quiz", hasSavedNormalQuiz);
        values.put("normal_quiz_current_card_index", normalQuizCurrentCardIndex);
        values.put("normal_quiz_card_ids_order", normalQuizCardIdsOrder);
        values.put("normal_quiz_correct_card_ids", normalQuizCorrectCardIds);
        values.put("normal_quiz_wrong_card_ids", normalQuizWrongCardIds);
        values.put("card_count", cardCount);
        values.put("memorized_amount", memorizedAmount);
        db.update("card_pack", values, "_id = ?", new String[]{String.valueOf(rowId)});
    }

    /**
     * Clearing the flag also empties the three id lists, so the next save stores empty strings for
     * them.
     */
    public void setHasSavedNormalQuiz(boolean saved) {
        if (saved) {
            this.hasSavedNormalQuiz = 1;
        } else {
            this.hasSavedNormalQuiz = 0;
            clearNormalQuiz();
        }
    }

    public int getHasSavedNormalQuiz() {
        return hasSavedNormalQuiz;
    }

    public void setNormalQuizCurrentCardIndex(int index) {
        this.normalQuizCurrentCardIndex = index;
    }

    public int getNormalQuizCurrentCardIndex() {
        return normalQuizCurrentCardIndex;
    }

    /**
     * Joins each row's _id in cursor order, e.g. rows 12, 7, 30 give "12,7,30", then moves the
     * cursor back to its first row so the caller can read it from the start. A null or empty
     * cursor leaves the previous value unchanged.
     */
    public void setNormalQuizCardIdsOrder(Cursor cursor) {
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                StringBuilder builder = new StringBuilder();
                do {
                    long rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                    builder.append(rowId + ",");
                } while (cursor.moveToNext());
                //Remove last comma
                normalQuizCardIdsOrder = builder.toString().substring(0, builder.length() - 1);
                cursor.moveToFirst();
            }
        }
    }

    /**
     * Splits the stored list on commas, so "12,7,30" gives three id strings.
     */
    public String[] getNormalQuizCardIdsOrderArray() {
        String[] array = normalQuizCardIdsOrder.split(",");
        return array;
    }

    /**
     * Builds an IN list and a CASE that ranks each id by its position: "12,7,30" gives ORDER BY
     * (Case When _id = 12 Then 0 When _id = 7 Then 1 When _id = 30 Then 2 Else _id END), so rows
     * come back as 12, 7, 30. The ids go into the SQL text as they are, so the stored list must
     * hold only numeric ids; ids no longer in card simply yield no row.
     */
    public Cursor queryCardsInStoredOrder(Context context) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String array[] = getNormalQuizCardIdsOrderArray();

        StringBuilder ids = new StringBuilder();
        StringBuilder cases = new StringBuilder();
        int index = 0;
        for (String id : array) {
            ids.append(id + ",");
            cases.append(" When _id = " + id + " Then " + index);
            index++;
        }
        String query = "SELECT * FROM card WHERE _id IN ( " + ids.toString().substring(0, ids.length() - 1) + ") ORDER BY ( Case " + cases.toString() + " Else _id END)";
        Cursor cursor = db.rawQuery(query, null);
        return cursor;
    }

    /**
     * Adds a comma only when the list already has content, so adding 5 and then 9 to an empty list
     * gives "5,9"; the field must be non-null, as it is after clearNormalQuiz.
     */
    public void addCorrectCardId(final long cardId) {
        if (normalQuizCorrectCardIds.length() == 0) {
            normalQuizCorrectCardIds += cardId;
        } else {
            normalQuizCorrectCardIds += "," + cardId;
        }
    }

    public void addWrongCardId(final long cardId) {
        if (normalQuizWrongCardIds.length() == 0) {
            normalQuizWrongCardIds += cardId;
        } else {
            normalQuizWrongCardIds += "," + cardId;
        }
    }

    /**
     * Parses "5,9" into {5, 9} and an empty list into an empty array; empty pieces are skipped,
     * and their slots at the end of the array stay 0.
     */
    public long[] getNormalQuizCorrectCardIds() {
        if (normalQuizCorrectCardIds.length() != 0) {
            String[] array = normalQuizCorrectCardIds.split(",");
            long[] longArray = new long[array.length];
            int i = 0;
            for (String cardId : array) {
                if(cardId.length() > 0) {
                    longArray[i++] = Long.valueOf(cardId);
                }
            }
            return longArray;
        } else {
            return new long[0];
        }
    }

    /**
     * Same parsing as getNormalQuizCorrectCardIds, applied to the wrong-answer list.
     */
    public long[] getNormalQuizWrongCardIds() {
        if (normalQuizWrongCardIds.length() != 0) {
            String[] array = normalQuizWrongCardIds.split(",");
            long[] longArray = new long[array.length];
            int i = 0;
            for (String cardId : array) {
                if(cardId.length() > 0) {
                    longArray[i++] = Long.valueOf(cardId);
                }
            }
            return longArray;
        } else {
            return new long[0];
        }
    }

    /**
     * Counts the pack's link rows from the cursor; it does not change the cardCount field, which
     * only setCardCount sets.
     */
    public int countCards(Context context) {
        DbHelper dbHelper = DbHelper.getInstance(context);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT card.*  FROM card_pack_card LEFT JOIN card ON card_pack_card.card_id = card._id WHERE card_pack_card.card_pack_id = ? ", new String[]{String.valueOf(rowId)});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
}
