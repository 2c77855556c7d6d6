/*
 * Room type converters that store a list of DraftsItemsRequest and a MoveType as JSON text columns
 * using Gson, and parse them back when rows are read.
 */
package com.dalletec.customer.local_database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalletec.customer.modelClass.data.MoveType;
import com.dalletec.customer.modelClass.items.DraftsItemsRequest;

import java.util.ArrayList;

public class Converters {
    /**
     * The TypeToken keeps the generic element type, so elements come back as DraftsItemsRequest
     * objects rather than maps; null column text yields a null list.
     */
    @TypeConverter
    public static ArrayList<DraftsItemsRequest> restoreList(String listOfString){
        return new Gson().fromJson(listOfString, new TypeToken<ArrayList<DraftsItemsRequest>>(){}.getType());
    }

    @TypeConverter
    public static String saveList(ArrayList<DraftsItemsRequest> listOfString){
        return new Gson().toJson(listOfString);
    }

    @TypeConverter
    public static MoveType restoreData(String listOfString){
        return new Gson().fromJson(listOfString, new TypeToken<MoveType>(){}.getType());
    }

    @TypeConverter
    public static String saveModelData(MoveType listOfString){
        return new Gson().toJson(listOfString);
    }
}
