/*
 * Declares two string lookups, one keyed by id and one by alias.
 */
package ads.identifier;

public interface IdLookup {
  String queryById(String id);

  String queryByAlias(String alias);
}
