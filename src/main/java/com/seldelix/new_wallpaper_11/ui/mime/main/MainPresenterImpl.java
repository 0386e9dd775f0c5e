/*
 * Fills the local database with wallpaper, background, header and emoji lists fetched over the
 * network. loadAllData starts four independent requests to fixed endpoints. Each reply is a
 * VtbBaseResult envelope, and when its code is 10000 its data, turned into a string, goes to the
 * matching load method as the address of the real list. Each load method fetches that address,
 * converts the untyped reply into a typed list with Gson, and inserts the list only when it is
 * non-empty and its table is still empty. Nothing orders the four chains relative to one another.
 */
package com.seldelix.new_wallpaper_11.ui.mime.main;

import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.reflect.TypeToken;
import com.seldelix.new_wallpaper_11.dao.DatabaseManager;
import com.seldelix.new_wallpaper_11.entitys.BackgroundEntity;
import com.seldelix.new_wallpaper_11.entitys.EmojiEntity;
import com.seldelix.new_wallpaper_11.entitys.HeaderEntity;
import com.seldelix.new_wallpaper_11.entitys.VtbBaseResult;
import com.seldelix.new_wallpaper_11.entitys.WallpaperEntity;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.base.BaseCommonPresenter;
import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

import java.util.List;

public class MainPresenterImpl extends BaseCommonPresenter<MainView> implements MainPresenter {
    /**
     * Used only to reach the application context for the DatabaseManager.getInstance calls inside
     * the callbacks.
     */
    private Context context;

    public MainPresenterImpl(Context context, MainView view) {
        super(view);
        this.context = context;
    }

    /**
     * 加载表情包
     */
    public void loadEmojis(String url) {
        // Second stage for emojis: url comes from the envelope handled in loadAllData, and the
        // reply here is read as a JSON array of emoji records.
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                // The error is only passed to the base callback, so nothing is written and the
                // table keeps its previous contents.
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // The callback hands over an untyped Object, so it is serialised back to JSON and
                // re-parsed with a TypeToken. That round trip yields a typed List of EmojiEntity.
                List<EmojiEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<EmojiEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    // Because the insert happens only into an empty table, the first successful
                    // load seeds the data and later launches leave it as it is, even if the server
                    // list has changed. A null or empty reply writes nothing.
                    if (DatabaseManager.getInstance(context.getApplicationContext()).getEmojiDao().count() == 0) {
                        //如果数据库里面没有数据，就插入数据
                        DatabaseManager.getInstance(context.getApplicationContext()).getEmojiDao().insert(list);
                    }
                }
            }
        });
    }

    /**
     * 加载背景数据
     */
    public void loadBackgrounds(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // The same JSON round trip as for emojis, here producing BackgroundEntity objects.
                List<BackgroundEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<BackgroundEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    if (DatabaseManager.getInstance(context.getApplicationContext()).getBackgroundDao().count() == 0) {
                        //如果数据库里面没有数据，就插入数据
                        DatabaseManager.getInstance(context.getApplicationContext()).getBackgroundDao().insert(list);
                    }
                }
            }
        });
    }

    /**
     * 加载所有数据
     */
    @Override
    public void loadAllData() {
        // The four requests are started back to back without waiting for each other, so their
        // replies and the second-stage loads they trigger can finish in any order.
        newMyConsumer(mApiWrapper.commonRequest_get_object("https://resource.sample.example/data/getOssUrlByDataId?dataId=PIMGRSOW1015715322164162560"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // The envelope is re-parsed into VtbBaseResult. Code 10000 counts as success, and
                // getData().toString() is used as the address of the wallpaper list.
                VtbBaseResult response = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (response.getCode() == 10000) {
                    loadWallpapers(response.getData().toString());
                } else {
                    // For any other code, the server message is shown as a toast, or a fixed
                    // fallback text when that message is null or empty.
                    ToastUtils.showShort(StringUtils.isEmpty(response.getMsg()) ? "数据请求失败,请重新打开app" : response.getMsg());
                }
            }
        });

        newMyConsumer(mApiWrapper.commonRequest_get_object("https://resource.sample.example/data/getOssUrlByDataId?dataId=GCBJYTNR1000737872997003264"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult response = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (response.getCode() == 10000) {
                    // On success for this data id, the address goes to loadBackgrounds; the
                    // failure branch matches the wallpaper request.
                    loadBackgrounds(response.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(response.getMsg()) ? "数据请求失败,请重新打开app" : response.getMsg());
                }
            }
        });

        newMyConsumer(mApiWrapper.commonRequest_get_object("https://resource.sample.example/data/getOssUrlByDataId?dataId=ZZUFNDUY1013172310041178112"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult response = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (response.getCode() == 10000) {
                    // Headers use the same envelope handling, passing the data address to
                    // loadHeaders.
                    loadHeaders(response.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(response.getMsg()) ? "数据请求失败,请重新打开app" : response.getMsg());
                }
            }
        });

        newMyConsumer(mApiWrapper.commonRequest_get_object("https://resource.sample.example/data/getOssUrlByDataId?dataId=NANSTKTU1034109911979798528"), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                VtbBaseResult response = mGson.fromJson(mGson.toJson(o), VtbBaseResult.class);
                if (response.getCode() == 10000) {
                    // The emoji address is handed to loadEmojis.
                    loadEmojis(response.getData().toString());
                } else {
                    ToastUtils.showShort(StringUtils.isEmpty(response.getMsg()) ? "数据请求失败,请重新打开app" : response.getMsg());
                }
            }
        });
    }

    /**
     * 加载壁纸数据
     */
    public void loadWallpapers(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // Converts the reply into WallpaperEntity objects through the same serialise and
                // re-parse step.
                List<WallpaperEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<WallpaperEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    // The table count guards the insert, so repeated launches do not add the list
                    // again once the wallpaper table holds rows.
                    if (DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperDao().count() == 0) {
                        //如果数据库里面没有数据，就插入数据
                        DatabaseManager.getInstance(context.getApplicationContext()).getWallpaperDao().insert(list);
                    }
                }
            }
        });
    }

    /**
     * 加载头像
     */
    public void loadHeaders(String url) {
        newMyConsumer(mApiWrapper.commonRequest_get_object(url), new SimpleMyCallBack() {
            @Override
            public void onError(APIException ex) {
                super.onError(ex);
            }

            @Override
            public void onNext(Object o) {
                // Converts the reply into HeaderEntity objects through the same serialise and
                // re-parse step.
                List<HeaderEntity> list = mGson.fromJson(mGson.toJson(o), new TypeToken<List<HeaderEntity>>() {
                }.getType());
                if (list != null && list.size() > 0) {
                    // Headers are inserted only while their table is empty, so existing rows are
                    // not refreshed by later loads.
                    if (DatabaseManager.getInstance(context.getApplicationContext()).getHeaderDao().count() == 0) {
                        //如果数据库里面没有数据，就插入数据
                        DatabaseManager.getInstance(context.getApplicationContext()).getHeaderDao().insert(list);
                    }
                }
            }
        });
    }
}
