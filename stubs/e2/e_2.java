// Stand-in for Google Mobile Ads (not served here): AdRequest.Builder (the int is the merged-class kind the code passes).
package e2;

public class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
