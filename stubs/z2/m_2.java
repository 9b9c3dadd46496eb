// Stand-in for Google Mobile Ads (not served here): AdError (code, message, domain).
package z2;

public class m_2 {
    public final int code;
    public final String message;
    public final String domain;

    public m_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + ", domain=" + domain + "}";
    }
}
