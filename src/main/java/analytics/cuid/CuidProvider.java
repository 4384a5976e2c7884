package analytics.cuid;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.baidu.mobstat.ak;
import com.baidu.mobstat.ap;
import com.baidu.mobstat.aq;
import com.baidu.mobstat.at;
import com.baidu.mobstat.au;
import com.baidu.mobstat.av;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The type Cuid provider.
 */
public final class CuidProvider {
    public volatile static CuidProvider instance;
    public final Context context;
    public Executor executor;

    public static UploadClient listener;
    public static av.a cachedInfo;
    public static boolean enabled = true;

    public av localStore;
    public ak cuidStore;
    public au remoteStore;

    public CuidProvider(Context context){
        // Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
        // submission order, so saves and uploads never overlap, and the thread ends when idle.
        executor = new ThreadPoolExecutor(0, 1,
                0L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>());
        this.context = context.getApplicationContext();
        cuidStore = new ak();
        ap v270Helper = new ap(this.context);
        localStore = new av(this.context,v270Helper,cuidStore);
        remoteStore = new au(this.context,cuidStore);
    }

    /**
     * Gets instance.
     *
     * @param context the context
     * @return the instance
     */
    public static CuidProvider getInstance(Context context){
        // Locks aq.class, the same monitor as getCuidInfo, so creating the instance and the first
        // resolve never interleave.
        synchronized (aq.class){
            if (instance == null){
                instance = new CuidProvider(context);
            }
            return instance;
        }
    }

    /**
     * Sets listener.
     *
     * @param listener the listener
     * @return the listener
     */
    public static UploadClient setListener(UploadClient listener){
        CuidProvider.listener = listener;
        return listener;
    }

    /**
     * Gets listener.
     *
     * @return the listener
     */
    public static UploadClient getListener(){
        return listener;
    }

    /**
     * Gets the local store of a provider.
     *
     * @param provider the provider
     * @return the local store
     */
    public static av getLocalStore(CuidProvider provider) {
        return provider.localStore;
    }

    /**
     * Persists the info through the given provider.
     *
     * @param provider the provider
     * @param info     the info
     */
    public static void persistInfo(CuidProvider provider, av.a info) {
        provider.persist(info);
    }

    /**
     * Gets cuid info.
     *
     * @param context the context
     * @return the cuid info
     */
    public static av.a getCuidInfo(Context context){
        // Resolved once per process. A throw from resolveInfo leaves cachedInfo null, so the next
        // call retries.
        if (cachedInfo == null){
            synchronized (aq.class){
                if (cachedInfo  == null){
                    SystemClock.uptimeMillis();
                    cachedInfo = getInstance(context).resolveInfo();
                    SystemClock.uptimeMillis();
                }
            }
        }
        // Runs on every call, not only the first, so a listener set later still gets an upload
        // attempt.
        getInstance(context).uploadCuid();
        return cachedInfo;
    }

    /**
     * Get cuid string.
     *
     * @param context the context
     * @return the string
     */
    public static String getCuid(Context context){
        return getCuidInfo(context).k();
    }



    public final synchronized void saveAsync(final av.a info){
        Runnable runnable = createSaveTask(info);
        executor.execute(runnable);
    }

    /**
     * Reads the remote block and converts it when its cuid differs from the given one.
     *
     * @param appKey   app key
     * @param selfCuid self cuid
     * @return converted block, or null when there is no remote block or its cuid is the same.
     */
    public final av.a loadIfChanged(String appKey, String selfCuid){
        av.a aBlock = null;
        aq remoteCuid = remoteStore.a(appKey);
        if (remoteCuid  != null) {
            // TextUtils.equals treats two nulls as equal; same or missing cuids give null.
            if (!TextUtils.equals(selfCuid,remoteCuid.a)){
                aBlock = localStore.a(remoteCuid);
            }
        }
        return aBlock;
    }

    public final void uploadCuid(){
        // Snapshots of the static fields, so changes during this call do not affect it.
        av.a finalInfo = cachedInfo;
        UploadClient localRef = listener;
        // With no listener, nothing is queued and the listener stays unset.
        if (localRef == null) return ;

        if (finalInfo != null && !finalInfo.f() && !TextUtils.isEmpty(finalInfo.g())){
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // Read again on the executor thread, because the listener may have been
                    // cleared while this task waited.
                    UploadClient uploadListener =  getListener();
                    if (uploadListener  == null) return;

                    if (finalInfo != null && !finalInfo.f() && !TextUtils.isEmpty(finalInfo.g())) {
                        uploadListener.upload(finalInfo.k(), finalInfo.g(), new CompletionCallback() {
                        });
                    } else {
                        // When the check fails, the listener is cleared, so later calls skip
                        // uploading until a new one is set.
                        setListener(null);
                    }
                }
            });
        }
        else {
            listener = null;
        }

    }

    public final Runnable createSaveTask(final av.a info){
        return new Runnable() {
            @Override
            public void run() {
                try {
                    // d() runs even if persisting throws, balancing the c() call made in
                    // resolveInfo.
                    persistInfo(CuidProvider.this, info);
                }finally {
                    getLocalStore(CuidProvider.this).d();
                }
            }
        };
    }

    /**
     * A valid earlier record is kept only for its cuid, which is copied onto a looked-up or new
     * record. Otherwise the earlier record, a lookup or a new record is used as it is. Every
     * successful path calls saveAsync exactly once.
     */
    public final av.a resolveInfo(){
        av.a info;
        av.a cuidV270Info;
        // released by the save task, or here when resolving fails
        localStore.c();
        try {
            cuidV270Info = readInfo();
            if (isValidInfo(cuidV270Info)){
                // this info is contrast info, try search in db.
                String adL = cuidV270Info.a();
                final av.a contrastInfo = loadOrCreate(null, adL);
                if (contrastInfo != null){
                    info = contrastInfo;
                }else {
                    info = createInfo(null);
                }

                info.a(false);
                String contrastCuid = cuidV270Info.k();
                info.a(contrastCuid);
                saveAsync(info);
                return info;
            }
            // nothing stored yet: look up, else create.
            info = cuidV270Info;
            if (info == null){
                info = loadOrCreate(null, null);
            }
            if (info == null){
                info = createInfo(null);
            }
            saveAsync(info);
            return info;
        } catch (Throwable e) {
            localStore.d();
            // Rethrown unchanged, so the caller sees the original failure.
            throw e;
        }
    }
    /**
     * Local lookup first, remote only as fallback. resolveInfo always passes a null app key.
     */
    public final av.a loadOrCreate(String appKey, String cuid){
        av.a cuidBlock;
        cuidBlock = localStore.c(cuid);
        if(cuidBlock == null) {
            cuidBlock = loadIfChanged(appKey, cuid);
        }
        return cuidBlock;
    }

    public final void persist(av.a info){
        // Fails before any store is touched.
        Objects.requireNonNull(info,"cuidV270Info should not be null");
        aq blockCopy = info.i();
        if (!info.d() || TextUtils.isEmpty(info.e())){
            info.h();
        }
        //save self block in local store and remote store.
        localStore.a(info,true,false);
        remoteStore.a(blockCopy);
        localStore.a(info);
    }

    public final av.a readInfo(){
        // The legacy file is read only when nothing is stored.
        av.a infoBlock = readStored();
        if (infoBlock == null){
            infoBlock = readLegacyFile();
        }
        return infoBlock;
    }

    public final av.a readStored(){
        return localStore.a();
    }

    public final av.a readLegacyFile(){
        av.a aBlock = null;
        File oldStore = new File(context.getFilesDir(),"libcuid.so");
        // A missing file, or content that aq.b cannot turn into a value, yields null.
        if (oldStore.exists()){
            String uncuid = at.a(oldStore);
            aq v270Cuid = aq.b(uncuid);
            if (v270Cuid != null){
                aBlock = localStore.a(v270Cuid);
            }
        }
        return aBlock;
    }

    public final boolean isValidInfo(av.a info){
        // A null record is invalid, which sends resolveInfo down the fallback path.
        if (info == null) return false;
        return info.d() && !TextUtils.isEmpty(info.e())
                && !TextUtils.equals(info.e(), av.b());
    }

    public final av.a createInfo(String cuid){
        av.a info = localStore.b(cuid);
        return info;
    }

    /**
     * The interface Upload client.
     */
    public interface UploadClient{
        /**
         * Upload.
         *
         * @param cuidA    the first value
         * @param cuidB    the second value
         * @param callback the callback
         */
        void upload(String cuidA,String cuidB, CompletionCallback callback);
    }

    /**
     * The interface Completion callback.
     */
    public interface CompletionCallback{
    }
}
