/*
 * Lets a bean travel in a Parcel as one Gson JSON string. creator builds the matching Creator,
 * which parses that string back into the given class through reflection. Fields that Gson skips,
 * such as transient ones, do not survive the trip.
 */
package com.evmetro.znj.locallife.shop;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.lang.reflect.Array;

/** A bean parcelled as its JSON; each subclass keeps CREATOR = creator(itsClass). */
public abstract class JsonParcelable implements Parcelable {

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @SuppressWarnings("unchecked")
    public static <T> Creator<T> creator(Class<T> type) {
        return new Creator<T>() {
            @Override
            public T createFromParcel(Parcel in) {
                return new Gson().fromJson(in.readString(), type);
            }

            @Override
            public T[] newArray(int size) {
                return (T[]) Array.newInstance(type, size);
            }
        };
    }
}
