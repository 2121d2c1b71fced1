package unnamed;

/** AndroidX SoftwareKeyboardControllerCompat (renamed library internal). */
public class KeyboardController {
}
