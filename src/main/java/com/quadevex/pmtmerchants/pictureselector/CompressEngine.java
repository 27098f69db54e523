/*
 * Plugs Luban image compression into the picture selector's compress-engine interface. Each input
 * Uri is reported through the callback as its source key paired with the compressed file's path,
 * or with null if compression failed.
 */
package com.quadevex.pmtmerchants.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class CompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> uris, OnKeyValueResultCallbackListener call) {
        // ignoreBy(100) makes Luban leave files of at most 100 KB uncompressed. launch() starts
        // the work, and results arrive through the listener once per source.
        Luban.with(context).load(uris).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                // The callback is optional. Each source reports separately, so a failure in
                // onError affects only that item, which gets a null path.
                if (call != null) {
                    call.onCallback(source, compressFile.getAbsolutePath());
                }
            }

            @Override
            public void onError(String source, Throwable e) {
                if (call != null) {
                    call.onCallback(source, null);
                }
            }
        }).launch();
    }
}
