// Stand-in for Google Mobile Ads (not served here): AdRequest, built from an AdRequest.Builder.
package e2;

public class f_2 {
    public final e_2 builder;

    public f_2(e_2 builder) {
        this.builder = builder;
    }
}
