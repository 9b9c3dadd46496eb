package app.promo;

/** Told by LanguageAdapter which language the user tapped. */
public interface LanguageSelectionListener {
    void onLanguageSelected(String languageCode);
}
