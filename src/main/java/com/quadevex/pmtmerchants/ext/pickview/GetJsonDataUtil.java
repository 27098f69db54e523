/*
 * Reads a text asset named by fileName and returns its contents as one string. If an I/O error
 * occurs, it prints the stack trace and returns whatever was read before the error.
 */
package com.quadevex.pmtmerchants.ext.pickview;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {
    public GetJsonDataUtil() {
    }

    public String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine drops line terminators and nothing is added back, so an asset holding
            // "{\n}" comes back as "{}". That is harmless for JSON, where newlines are only
            // whitespace.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
