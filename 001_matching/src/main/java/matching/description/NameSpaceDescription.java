package matching.description;

/**
 * A <em>NameSpaceDescription</em> binds a prefix alias to a namespace URI.
 *
 */
public interface NameSpaceDescription
{
    String getAlias();

    String getAdress();
}
