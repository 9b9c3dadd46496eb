// Stand-in for the barteksc PDF viewer's OnLoadCompleteListener (obfuscated L1.b_2): not served here.
package L1;

public interface b_2 {
    void loadComplete(int nbPages);
}
