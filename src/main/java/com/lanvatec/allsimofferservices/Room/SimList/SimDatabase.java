package com.lanvatec.allsimofferservices.Room.SimList;

import g1.m_2;

import simlist.SimDao;

/**
 * Abstract; SimDatabase_Impl supplies getSimDao and the table setup.
 */
public abstract class SimDatabase extends m_2 {
    public abstract SimDao getSimDao();
}
