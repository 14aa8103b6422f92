package simlist;

/**
 * One row of the SimName table: the SIM's name is kept in the Standard column; id 0 means not yet
 * stored.
 */
public final class SimName {
    public int id;
    public String standard;

    public SimName(String standard) {
        this.standard = standard;
    }
}
