/*
 * Declares the Room database that holds SIM names and hands out its DAO.
 */
package com.lanvatec.allsimofferservices.Room.SimList;

import androidx.room.RoomDatabase;

import simlist.SimDao;

public abstract class SimDatabase extends RoomDatabase {
    public abstract SimDao getSimDao();
}
