package app.offer;

import java.util.List;

/**
 * Stores offers and reads them back by SIM name, by SIM name and ssection, or by offersection and
 * SIM name. OfferDaoImpl implements it.
 */
public interface OfferDao {
    void insert(OfferEntity entity);

    List<OfferEntity> getOffersBySimnameAndSection(String simname, String ssection);

    List<OfferEntity> getOffersBySimname(String simname);

    List<OfferEntity> getOffersBySectionAndSimname(String offersection, String simname);
}
