// Stand-in for the barteksc PDF viewer's OnPageChangeListener (obfuscated L1.c_2): not served here.
package L1;

public interface c_2 {
    void onPageChanged(int page, int pageCount);
}
