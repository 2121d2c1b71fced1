/*
 * Holds a mutable raw list of keyers, empty at construction.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** coil ComponentRegistry. */
public class ComponentRegistry {
    public List keyers = new ArrayList();
}
