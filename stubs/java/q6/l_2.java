// Stand-in for the minified name `q6.l_2` of PictureSelector v3's interfaces.OnKeyValueResultCallbackListener
// (served): a = onCallback.
package q6;

public interface l_2 {
    void a(String srcPath, String resultPath);
}
