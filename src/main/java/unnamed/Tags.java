package unnamed;

/** coil Tags (renamed library internal). */
public class Tags {
}
