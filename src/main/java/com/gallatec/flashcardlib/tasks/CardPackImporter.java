/*
 * Rebuilds the card database from the app's assets in a background task while a non-cancelable
 * progress dialog is shown. runUpdate first clears all pack-card links, then imports image packs
 * and text packs. Each import finds or creates its CardPack, reuses matching cards or
 * batch-inserts new ones, relinks them to the pack and refreshes the pack's counts. Cards left
 * without any link are deleted last, and finishUpdate then dismisses the dialog and notifies the
 * listener on the UI thread.
 */
package com.gallatec.flashcardlib.tasks;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import com.gallatec.flashcardlib.cardpack.Card;
import com.gallatec.flashcardlib.cardpack.CardPack;
import com.gallatec.flashcardlib.cardpack.CardPackCardStore;

/**
 * Import packs from the assets folder.
 */
public class CardPackImporter extends AsyncTask<Void, Void, Void> {

    private Context context;

    /**
     * Created in the constructor with the caller's context, shown in onPreExecute and dismissed in
     * finishUpdate.
     */
    private final ProgressDialog progressDialog;

    /**
     * May be null, in which case completion is not reported.
     */
    private ImportListener listener;

    public CardPackImporter(Context context, ImportListener listener) {
        super();

        this.context = context;
        this.progressDialog = new ProgressDialog(context);
        this.listener = listener;
    }

    /**
     * Assume that the included extension is immediately before the final .
     */
    private String stripExtension(String fileName) {
        // For "Animals.json" this yields "Animals"; only the text after the last dot is removed,
        // so "a.b.png" gives "a.b".
        return fileName.substring(0, fileName.lastIndexOf("."));
    }

    /**
     * Reads text packs in the text_card_packs folder and adds them to the database.
     */
    private void importTextPacks(AssetManager am) {
        String[] textPacks = null;
        try {
            textPacks = am.list("text_card_packs");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sorting by full file name lets an optional prefix before the semicolon set the import
        // order.
        Arrays.sort(textPacks);

        for (String textPackFileName : textPacks) {

            // A name such as "01;Animals.json" splits into two parts and the pack is named from
            // the second; a name without a semicolon is used whole.
            String[] packSplit = textPackFileName.split(";");

            String packName;
            if (packSplit.length == 2) {
                packName = packSplit[1];
            } else {
                packName = packSplit[0];
            }

            // Text pack names drop the file extension, so "Animals.json" becomes the pack
            // "Animals".
            CardPack cardPack = CardPack.findByName(context, stripExtension(packName));
            if (cardPack == null) {
                cardPack = CardPack.createPack(context, stripExtension(packName));
            }

            String fileJson = null;
            try {
                InputStream is = am.open("text_card_packs/" + textPackFileName);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();

                fileJson = new String(buffer);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Keyed by question, so if a file repeats a question, only the last answer read for it
            // is kept.
            Map<String, String> questionAnswerMap = new HashMap<String, String>();

            try {
                JSONArray jsonArray = new JSONArray(fileJson);

                for (int i = 0; i < jsonArray.length(); i++) {
                    // Each array element is expected to be an object with string fields q and a.
                    questionAnswerMap.put(jsonArray.getJSONObject(i).getString("q"), jsonArray.getJSONObject(i).getString("a"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            List<Long> cardIds = new ArrayList<Long>();
            List<ContentValues> cardContentValues = new ArrayList<ContentValues>();
            for (Map.Entry<String, String> qaPair : questionAnswerMap.entrySet()) {

                // Check if the card already exists
                Card existingCard = Card.findByQuestionAnswer(
                        context,
                        qaPair.getKey(),
                        qaPair.getValue()
                );

                // A card is reused only when both its question and answer match a stored card;
                // otherwise it is queued for the batch insert.
                if (existingCard == null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("card_type", "text");
                    contentValues.put("question", qaPair.getKey());
                    contentValues.put("answer", qaPair.getValue());

                    cardContentValues.add(contentValues);
                } else {
                    cardIds.add(existingCard.getCardId());
                }
            }

            // Insert new cards.
            cardIds.addAll(Card.insertAll(context, cardContentValues));

            // Links every reused and newly inserted card to this pack; because runUpdate cleared
            // all links beforehand, the links written here rebuild the pack's membership from its
            // file.
            List<ContentValues> allContentValues = new ArrayList<ContentValues>();
            for (Long cardId : cardIds) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("card_pack_id", cardPack.getRowId());
                contentValues.put("card_id", cardId);
                allContentValues.add(contentValues);
            }

            CardPackCardStore.insertAll(context, allContentValues);

            // Counts are recomputed from the database after linking, and then the pack is saved.
            cardPack.setCardCount(cardPack.countCards(context));
            cardPack.updateMemorizedAmount(context);
            cardPack.save(context);
        }
    }

    /**
     * Reads card packs containing images in the image_card_packs folder and adds them to the database. Entry to
     * the pack consists of a folder with the name of the pack and as many images as necessary.
     * Image file names without extension are set as answer to an image.
     */
    private void importImagePacks(AssetManager am) {
        String[] imagePacks = null;
        try {
            imagePacks = am.list("image_card_packs");
        } catch (IOException e) {
            e.printStackTrace();
        }

        Arrays.sort(imagePacks);

        for (String imagePackFolderName : imagePacks) {

            String[] packSplit = imagePackFolderName.split(";");

            String packName;
            if (packSplit.length == 2) {
                packName = packSplit[1];
            } else {
                packName = packSplit[0];
            }

            // Unlike text packs, the folder name is used as the pack name without stripping any
            // extension.
            CardPack cardPack = CardPack.findByName(context, packName);
            if (cardPack == null) {
                cardPack = CardPack.createPack(context, packName);
            }

            String[] imageFiles = null;
            try {
                imageFiles = am.list("image_card_packs/" + imagePackFolderName);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Map<String, String> cardMap = new HashMap<String, String>();

            for (String imageName : imageFiles) {
                // Each image file name maps to its name without extension, which becomes the
                // answer, so "cat.png" gives the answer "cat".
                cardMap.put(imageName, stripExtension(imageName));
            }

            List<Long> cardIds = new ArrayList<Long>();
            List<ContentValues> cardContentValues = new ArrayList<ContentValues>();
            for (Map.Entry<String, String> qaPair : cardMap.entrySet()) {

                // Check if the card already exists
                Card existingCard = Card.findByFileNameAnswer(
                        context,
                        qaPair.getKey(),
                        qaPair.getValue()
                );

                if (existingCard == null) {
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("card_type", "image");
                    // image_path keeps the full asset path, including the unsplit folder name with
                    // any prefix, so the image can be opened from assets later.
                    contentValues.put("image_path", "image_card_packs/" + imagePackFolderName + "/" + qaPair.getKey());
                    contentValues.put("file_name", qaPair.getKey());
                    contentValues.put("answer", qaPair.getValue());
                    cardContentValues.add(contentValues);
                } else {
                    cardIds.add(existingCard.getCardId());
                }
            }

            // Insert new cards.
            cardIds.addAll(Card.insertAll(context, cardContentValues));

            List<ContentValues> allContentValues = new ArrayList<ContentValues>();
            for (Long cardId : cardIds) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("card_pack_id", cardPack.getRowId());
                contentValues.put("card_id", cardId);
                allContentValues.add(contentValues);
            }

            CardPackCardStore.insertAll(context, allContentValues);

            cardPack.setCardCount(cardPack.countCards(context));
            cardPack.updateMemorizedAmount(context);
            cardPack.save(context);
        }
    }

    /**
     * Runs on the background thread. Clearing links first means cards that no longer appear in any
     * asset pack end up unlinked and are removed by deleteOrphans at the end.
     */
    protected Void runUpdate(Void... voids) {

        AssetManager am = context.getAssets();

        // Clear the existing pack-card links before importing.
        CardPackCardStore.clearAll(context);

        importImagePacks(am);
        importTextPacks(am);

        // Delete cards that don't belong to a pack after all of the card packs have been imported.
        Card.deleteOrphans(context);

        return null;
    }

    /**
     * Runs on the UI thread after the import, so the dialog can be dismissed here.
     */
    protected void finishUpdate(Void aVoid) {

        progressDialog.dismiss();
        if (listener != null) {
            listener.onUpdateFinished();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        return runUpdate(voids);
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        finishUpdate(aVoid);
    }

    @Override
    protected void onPreExecute() {
        // Shows a spinner that the user cannot dismiss before the background work starts.
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Updating card packs...\nThis can take a while. Please be patient!");
        this.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        this.progressDialog.show();
    }
}
