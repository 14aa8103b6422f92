/*
 * Room database for offers, exposing the offer DAO through one abstract getter.
 */
package com.lanvatec.allsimofferservices.Room;

import androidx.room.RoomDatabase;

import app.offer.OfferDao;

public abstract class OfferDatabase extends RoomDatabase {
    public abstract OfferDao getOfferDao();
}
