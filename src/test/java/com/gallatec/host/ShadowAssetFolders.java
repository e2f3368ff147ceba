package com.gallatec.host;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.LinkedHashSet;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * Part of the host, not of the app. Robolectric lists an asset folder of the resource apk with
 * every file below it ("Colors/Red.png"), where Android lists the folder's own entries ("Colors"),
 * and CardPackImporter reads the image pack folders from such a listing. This shadow, named in
 * robolectric.properties, keeps each entry's first path segment once.
 */
@Implements(value = AssetManager.class, minSdk = 34)
public class ShadowAssetFolders extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        LinkedHashSet<String> names = new LinkedHashSet<String>();
        for (String name : ShadowArscAssetManager14.nativeList(ptr, path)) {
            names.add(name.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
