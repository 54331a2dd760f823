/*
 * Declares one method that supplies a list of ClassHolder entities.
 */
package cafebabe;

import java.util.List;

public interface EntityProvider {
    List<ClassHolder> getEntities();
}
