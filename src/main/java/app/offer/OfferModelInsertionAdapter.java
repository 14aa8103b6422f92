package app.offer;

public final class OfferModelInsertionAdapter extends g1.d_2 {
    public OfferModelInsertionAdapter(g1.m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // INSERT OR ABORT makes a conflicting row fail the statement instead of replacing the
        // existing one. nullif(?, 0) turns an id of 0 into NULL, so an unsaved entity never
        // inserts an explicit ID of 0.
        return "INSERT OR ABORT INTO `OfferModel` (`ID`,`forbest`,`itemcode`,`less`,`fulltext`,`addtext`,`sendtext`,`imageurl`,`simname`,`ssection`,`offersection`,`searchtext`,`offerwp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void d(k1.f stmt, Object item) {
        OfferEntity value = (OfferEntity) item;
        // Index 1 is the id. Indexes 2 to 13 follow the column list in b() one for one, so both
        // must change together.
        stmt.w(1, value.id);
        if (value.forbest == null) {
            stmt.o(2);
        } else {
            stmt.B(value.forbest, 2);
        }
        if (value.itemcode == null) {
            stmt.o(3);
        } else {
            stmt.B(value.itemcode, 3);
        }
        if (value.less == null) {
            stmt.o(4);
        } else {
            stmt.B(value.less, 4);
        }
        if (value.fulltext == null) {
            stmt.o(5);
        } else {
            stmt.B(value.fulltext, 5);
        }
        if (value.addtext == null) {
            stmt.o(6);
        } else {
            stmt.B(value.addtext, 6);
        }
        if (value.sendtext == null) {
            stmt.o(7);
        } else {
            stmt.B(value.sendtext, 7);
        }
        if (value.imageurl == null) {
            stmt.o(8);
        } else {
            stmt.B(value.imageurl, 8);
        }
        if (value.simname == null) {
            stmt.o(9);
        } else {
            stmt.B(value.simname, 9);
        }
        if (value.ssection == null) {
            stmt.o(10);
        } else {
            stmt.B(value.ssection, 10);
        }
        if (value.offersection == null) {
            stmt.o(11);
        } else {
            stmt.B(value.offersection, 11);
        }
        if (value.searchtext == null) {
            stmt.o(12);
        } else {
            stmt.B(value.searchtext, 12);
        }
        if (value.offerwp == null) {
            stmt.o(13);
        } else {
            stmt.B(value.offerwp, 13);
        }
    }
}
