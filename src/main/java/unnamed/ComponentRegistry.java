package unnamed;

import java.util.ArrayList;
import java.util.List;

/** coil ComponentRegistry (renamed library internal). */
public class ComponentRegistry {
    public List keyers = new ArrayList();
}
