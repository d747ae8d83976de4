/*
 * Callback that receives a single AdResult through onResult.
 */
package ads.identifier;

public interface InfoCallback {
    void onResult(AdResult result);
}
