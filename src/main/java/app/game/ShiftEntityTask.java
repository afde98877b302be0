package app.game;

class ShiftEntityTask implements Runnable {
    final ShiftEntityHandler handler;
    private final org.andengine.c.g.b_2 entity;

    ShiftEntityTask(ShiftEntityHandler handler, org.andengine.c.g.b_2 entity) {
        this.handler = handler;
        this.entity = entity;
    }

    @Override
    public void run() {
        handler.game.b(true);
        // The j modifier lasts 0.1f and goes from l() to l() plus 10. For example, 200 becomes
        // 210.
        org.andengine.c.a.j moveMod = new org.andengine.c.a.j(0.1f, entity.l(), entity.l() + 10f);
        entity.a(moveMod);
        handler.game.b(false);
    }
}
