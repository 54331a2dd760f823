package cafebabe;

public final class PluginListFetchTask implements Runnable {
    final PluginListManager manager;

    public PluginListFetchTask(PluginListManager manager) {
        this.manager = manager;
    }

    /**
     * Fetches the plugin list; apiLevel and handler are read at run time.
     */
    @Override
    public final void run() {
        this.manager.pluginDataSourceService.getPluginList(this.manager.apiLevel, this.manager.handler);
    }
}
