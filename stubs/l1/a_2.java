package l1;

/** Stand-in for the classic ads SDK's reward item, under the name the older premium screen uses (not served). */
public class a_2 {

    private final String type;
    private final int amount;

    public a_2(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public String getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }
}
