/*
 * Attaches a PhotoAdapter to a RecyclerView and lays the items out in one horizontal scrolling
 * row. setPhotoAdapter builds the adapter from the list and string and returns it so the caller
 * can update it later. setLayoutManager does the same setup with an existing adapter.
 */
package com.welvivex.gelink.helper;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvivex.gelink.employee.adapter.PhotoAdapter;

import java.util.List;

public class PhotoHelper {
    public static PhotoAdapter setPhotoAdapter(Context context, RecyclerView photoRv, List<String> dataSet, String s){
        PhotoAdapter photoAdapter = new PhotoAdapter(context, dataSet, s);
        photoRv.setAdapter(photoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // The horizontal orientation makes the photos scroll sideways instead of down.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(linearLayoutManager);
        return photoAdapter;
    }

    public static void setLayoutManager(Context context, RecyclerView photoRv, PhotoAdapter photoAdapter){
        photoRv.setAdapter(photoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        photoRv.setLayoutManager(linearLayoutManager);
    }
}
