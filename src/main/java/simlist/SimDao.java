package simlist;

import java.util.List;

/**
 * Stores SIM names and reads them all back. SimDaoImpl implements it.
 */
public interface SimDao {
    void insert(SimName simName);

    List<SimName> getAll();
}
