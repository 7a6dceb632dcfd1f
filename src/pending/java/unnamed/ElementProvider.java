package unnamed;

public interface ElementProvider extends Component {
   Element getElement();
}
