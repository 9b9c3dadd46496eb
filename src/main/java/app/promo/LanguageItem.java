package app.promo;

/** One language of the language screen: its flag drawable, English name, code and own name. */
public final class LanguageItem {
    public final int flag;
    public final String name;
    public final String code;
    public final String nativeName;

    public LanguageItem(int flag, String name, String code, String nativeName) {
        this.flag = flag;
        this.name = name;
        this.code = code;
        this.nativeName = nativeName;
    }
}
