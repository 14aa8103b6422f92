package com.lanvatec.allsimofferservices.Room;

import g1.m_2;

import app.offer.OfferDao;

/**
 * Database type that exposes the offer DAO. OfferDatabase_Impl implements it.
 */
public abstract class OfferDatabase extends m_2 {
    public abstract OfferDao getOfferDao();
}
