/*
 * Describes an enum-kind node with a name and flags. Its entries are built lazily by an
 * ElementsFactory on first access. Equality and hashing are structural: two nodes match on kind,
 * name and the set of element names, so they need not be the same object. toString lists the
 * elements inside parentheses after the name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnnotatedEnumType extends BaseDescriptor
{
    public final DescriptorKind kind;
    public final LazyValue2 entries;

    public AnnotatedEnumType( String name, int flags )
    {
        // The second constructor argument to the base class is null.
        super( name, null, flags ); 
        this.kind = DescriptorKind.ENUM;
        ElementsFactory b = new ElementsFactory( name, flags, this, 3 );
        // The entries are not built until getValue is first called, through getEntry or another
        // reader.
        this.entries = new LazyValue2( b );
    }

    public final DescriptorKind getKind()
    {
        return this.kind;
    }

    public final boolean equals( Object obj )
    {
        if( this == obj )
        {
            return true;
        }
        if( obj == null || !( obj instanceof TreeNode ) )
        {
            return false;
        }
        TreeNode other = (TreeNode)obj;
        // Any TreeNode can be equal to this object, not only another AnnotatedEnumType. It needs
        // the ENUM kind, the same name and an equal set of element names.
        return other.getKind() == this.kind && this.name.equals( other.getName() ) && Intrinsics.areEqual( DescriptorUtils.nameSet( this ), DescriptorUtils.nameSet( other ) );
    }

    public final int hashCode()
    {
        // The hash is name.hashCode()*31 plus an ordered list-style hash of the element names,
        // where a null name counts as 0. For example, a single element name with hash h gives
        // name*31 + 31 + h.
        int base = this.name.hashCode() * 31;
        ElementNameIterator iterator = new ElementNameIterator( this );
        int result = 1;
        while( iterator.hasNext() )
        {
            String param = (String)iterator.next();
            result = result * 31 + ( ( param == null ) ? 0 : param.hashCode() );
        }
        return base + result;
    }

    public final TreeNode getEntry( int index )
    {
        // The index goes straight into the built array, so a value outside 0 to count-1 throws
        // ArrayIndexOutOfBoundsException.
        return ( (TreeNode[])this.entries.getValue() )[ index ];
    }

    public final String toString()
    {
        // The text is the name followed by the elements joined with ", " and then a closing
        // parenthesis, for example Name(A, B). The -1 limit means no element is replaced by the
        // "..." marker.
        return CollectionsKt.joinToString(new TypedIterable( 3, this ), ", ", this.name.concat( "(" ), ")", -1, "...", null);
    }
}
