/*
 * Subclasses are parcelled as a single JSON string. creator(type) returns a Creator that parses
 * that string back with one shared Gson.
 */
package com.meltara.speech.voicereadsdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/**
 * Beans passed as intent extras are written to the parcel as their JSON.
 */
public abstract class JsonParcelable implements Parcelable {

    /**
     * One instance serves every subclass; a Gson instance is thread-safe.
     */
    private static final Gson GSON = new Gson();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // toJson uses the runtime class, so the subclass's fields are written too.
        dest.writeString(GSON.toJson(this));
    }

    public static <T> Parcelable.Creator<T> creator(Class<T> type) {
        return new Parcelable.Creator<T>() {
            @Override
            public T createFromParcel(Parcel source) {
                return GSON.fromJson(source.readString(), type);
            }

            @SuppressWarnings("unchecked")
            @Override
            public T[] newArray(int size) {
                // A generic T[] cannot be created directly, so the array is built by reflection
                // from type.
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
