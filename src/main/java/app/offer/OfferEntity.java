/*
 * Mutable row object for stored offers. OfferDao filters these rows by simname, together with
 * ssection or offersection. OfferAdapter shows less and fulltext, then passes sendtext, imageurl,
 * itemcode and offerwp on when a row is tapped.
 */
package app.offer;

/**
 * One row of the OfferModel table. The fields carry the column names; id 0 means not yet stored.
 */
public final class OfferEntity {
    public int id;
    public String forbest;
    public String itemcode;
    public String less;
    public String fulltext;
    public String addtext;
    public String sendtext;
    public String imageurl;
    public String simname;
    public String ssection;
    public String offersection;
    public String searchtext;
    public String offerwp;

    /**
     * Every column except id is set here, so a new entity keeps the int default for id. All twelve
     * parameters are Strings, so swapped arguments still compile.
     */
    public OfferEntity(String forbest, String itemcode, String less, String fulltext, String addtext, String sendtext,
                       String imageurl, String simname, String ssection, String offersection, String searchtext,
                       String offerwp) {
        this.forbest = forbest;
        this.itemcode = itemcode;
        this.less = less;
        this.fulltext = fulltext;
        this.addtext = addtext;
        this.sendtext = sendtext;
        this.imageurl = imageurl;
        this.simname = simname;
        this.ssection = ssection;
        this.offersection = offersection;
        this.searchtext = searchtext;
        this.offerwp = offerwp;
    }
}
