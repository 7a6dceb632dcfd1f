package unnamed;

public interface FourArgFunction extends BaseFunction {
    Object apply(Object first, Object second, Object third, Object fourth);
}
