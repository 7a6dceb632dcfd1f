package X0;

/** Stand-in for the classic ads SDK's load error, under the name the older premium screen uses (not served). */
public class m_2 {

    private final int code;
    private final String message;

    public m_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
