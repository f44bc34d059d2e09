set -e
play() { java -Dfile.encoding=UTF-8 -cp target/classes:target/test-classes org.bukkit.Server /spawn /home "$@"; }
[ "$(printf 'spawn now\nhello\nhome\n/cct\nspawn\n/cct\n' | play chatcommands.\* chatcommands.anti.home chatcommands.cctoggle)" = "ran /spawn now
<player> hello
<player> home
§cYou disabled the 'ChatCommands'
<player> spawn
§aYou enabled the 'ChatCommands'" ]
[ "$(echo home | play chatcommands.anti.home op)" = "ran /home" ]
[ "$(echo /cct | play chatcommands.\*)" = "/cct" ]
