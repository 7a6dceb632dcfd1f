package unnamed;

public abstract class DelegatingBase extends vh6 {
    public abstract vh6 createDelegate();
}
